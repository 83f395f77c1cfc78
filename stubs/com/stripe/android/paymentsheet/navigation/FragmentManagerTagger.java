// Stand-in for the payment SDK's lambda that hands a FragmentManager to child containers (not rebuilt).
package com.stripe.android.paymentsheet.navigation;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 11: a child that is a container (a ViewGroup) gets the manager as its tag. */
public final class FragmentManagerTagger implements Function1 {
    public final int kind;
    public final FragmentManager manager;

    public FragmentManagerTagger(int kind, FragmentManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public Object invoke(Object child) {
        if (child instanceof ViewGroup) ((View) child).setTag(manager);
        return Unit.INSTANCE;
    }
}
