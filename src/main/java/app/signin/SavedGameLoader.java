/*
 * Loads a saved game for the GoogleSignInAccount obtained from a Context and hands it to a
 * Callback. loadSavedGame builds a task from the context and account and registers a listener on
 * it. The listener uses extractSnapshot to pull a snapshot from the task and
 * SaveRecord.Companion.read to turn it into a SaveRecord.
 */
package app.signin;

import android.content.Context;

import c.d.b.b.d.p.p;
import c.d.b.b.h.e_2;
import c.d.b.b.h.l_2;
import c.d.b.b.h.o.a;
import c.d.b.b.i.l.n;
import c.d.b.b.n.d0;
import c.d.b.b.n.d_2;
import c.d.b.b.n.i_2;
import c.d.b.b.n.k_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import kotlin.jvm.internal.Intrinsics;

public final class SavedGameLoader
{
	public static final SavedGameLoader INSTANCE = new SavedGameLoader();
	public static SaveRecord lastSavedGame;
	public static boolean resolving;

	public static final a extractSnapshot(SavedGameLoader loader,
		i_2 task)
	{
		// Stays null unless task.n() is true and task.j() is non-null; a non-null data.b throws
		// IllegalStateException.
		a snapshot = null;
		if ((task.n()) && (task.j() != null))
		{
			Object result = task.j();
			Intrinsics.checkNotNull(result);
			l_2.a data = (l_2.a) result;
			// Inlined getData()
			if (data.b != null) {
				throw new IllegalStateException(
					"getData called when there is a conflict.");
			}
			snapshot = (a) data.a;
		}
		return snapshot;
	}

	public static final void loadSavedGame(Context context, Callback callback)
	{
		GoogleSignInAccount account = c.d.b.b.a.x.a.a(context);
		// Without an account no task is built, so the callback is never called.
		if (account != null)
		{
			Intrinsics.checkNotNull(context);
			p.i(account, "GoogleSignInAccount must not be null");
			i_2
			task = new c.d.b.b.i.l.l_2(context, e_2.c(account))
				.f(new n("2048", true, 4));
			d_2<l_2.a<a>> listener = new d_2<l_2.a<a>>() {
				@Override public final void
				a(i_2<l_2.a<a>> task) {
					a snapshot = extractSnapshot(INSTANCE, task);
					if (snapshot != null) {
						SaveRecord saved = SaveRecord.Companion.read(snapshot);
						// A null snapshot or a null SaveRecord is dropped silently, so onLoaded
						// only receives non-null records.
						if (saved != null) callback.onLoaded(saved);
					}
				}
			};
			((d0)task).b(k_2.a, listener);
		}
	}

	public static interface Callback {
		void onLoaded(SaveRecord saved);
	}
}
