// Stand-in for the payment SDK's dropdown menu helpers (not rebuilt).
package com.stripe.android.ui.core.elements.menu
import geometry.PixelBounds
import menus.MenuItemScope
import runtime.MutableCell
import runtime.StateCell
object DropdownMenuPositionProvider { @JvmStatic fun a(a: PixelBounds?, b: PixelBounds?): Any = listOf(a, b) }
fun b(cell: MutableCell?, a: StateCell?, b: StateCell?, scope: MenuItemScope?): Any = listOf(cell, a, b, scope)
