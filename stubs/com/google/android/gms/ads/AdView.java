// Stand-in for the ads banner view: a plain solid block where an ad would show.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AdView extends View {
    public AdView(Context context, AttributeSet attributes) {
        super(context, attributes);
        setBackgroundColor(0xFF9E9E9E);
    }
}
