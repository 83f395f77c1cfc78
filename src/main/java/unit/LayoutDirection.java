/*
 * Left-to-right or right-to-left; ViewHolder turns this into the view's direction flag.
 */
package unit;

public enum LayoutDirection {
    Ltr, Rtl
}
