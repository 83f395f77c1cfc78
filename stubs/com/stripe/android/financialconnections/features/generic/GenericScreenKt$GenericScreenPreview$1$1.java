// Stand-in for the payment SDK's generic screen preview lambdas (not rebuilt).
package com.stripe.android.financialconnections.features.generic;
public final class GenericScreenKt$GenericScreenPreview$1$1 {
    public static Object a() { return java.util.List.of(); }
    public static Object b() { return java.util.List.of(); }
}
