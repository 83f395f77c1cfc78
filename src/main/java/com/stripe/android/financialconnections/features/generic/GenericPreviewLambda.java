/*
 * Wraps two no-argument calls behind one function object. The case number given at construction
 * chooses between them: 0 selects one call and any other value selects the other.
 */
package com.stripe.android.financialconnections.features.generic;

import kotlin.jvm.functions.Function0;

public final class GenericPreviewLambda implements Function0 {
    public final int caseIndex;

    public GenericPreviewLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return GenericScreenKt$GenericScreenPreview$1$1.b();
            default:
                return GenericScreenKt$GenericScreenPreview$1$1.a();
        }
    }
}
