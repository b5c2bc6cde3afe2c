/*
 * Holds final references to the main screen's views: the root RelativeLayout, two AdView
 * instances, the Toolbar and the MainView game view. The constructor only stores the references it
 * is given.
 */
package app.ui;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.alphelios.firstgame.MainView;
import com.google.android.gms.ads.AdView;

public final class MainLayoutBinding
{
	public final RelativeLayout rootLayout;
	public final AdView adBanner;
	public final Toolbar toolbar;
	public final AdView adInterstitial;
	public final MainView gameView;

	public MainLayoutBinding(RelativeLayout rootLayout, AdView adBanner,
		Toolbar toolbar, AdView adInterstitial, MainView gameView)
	{
		this.rootLayout = rootLayout;
		this.adBanner = adBanner;
		this.toolbar = toolbar;
		this.adInterstitial = adInterstitial;
		this.gameView = gameView;
	}
}
