// Stand-in for the renamed snapshots client: a snapshot is a file of that name in the app's files folder.
package c.d.b.b.i.l;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import c.d.b.b.h.o.c_2;
import c.d.b.b.n.d0;

import java.io.File;
import java.io.IOException;

public final class l_2 extends c.d.b.b.h.l_2 {
    public final Context context;
    public final c.d.b.b.h.m.l_2 options;

    public l_2(Context context, c.d.b.b.h.m.l_2 options) {
        this.context = context;
        this.options = options;
    }

    /** Opens the snapshot, creating it when asked; fails when it is missing or can't be opened. */
    public d0<a<c.d.b.b.h.o.a>> f(n request) {
        File file = new File(context.getFilesDir(), request.name);
        if (!request.create && !file.exists()) return new d0<>(false, null);
        try {
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file,
                    ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
            return new d0<>(true, new a<>(new c.d.b.b.h.o.a(new c_2(descriptor)), null));
        } catch (IOException e) {
            return new d0<>(false, null);
        }
    }

    /** Commits: the snapshot keeps the metadata change, and its contents are closed. */
    public void f(m request) {
        request.snapshot.change = request.change;
        request.snapshot.A1().close();
    }
}
