/*
 * Holds view and theme helpers written as Kotlin extensions. Java calls them as static ViewUtilsKt
 * methods with the receiver first, under the @JvmName name where one is set. The visibility
 * helpers write GONE or VISIBLE directly, and the attribute helper resolves a theme attribute to a
 * resource id. disableShiftingMode uses reflection on the bottom navigation's menu view so that
 * every item keeps its label.
 */
package zalbevik.com.jadwaltvbola.util

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.View
import zalbevik.com.jadwaltvbola.R
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode

val Context.selectableBackgroundResource: Int
    get() = getResourceIdAttribute(R.attr.selectableItemBackgroundBorderless)

/**
 * resolveRefs=true follows references to the final resource. If the attribute is unresolved, the
 * untouched TypedValue gives 0.
 */
fun Context.getResourceIdAttribute(attrId: Int): Int {
    val outValue = TypedValue()
    theme.resolveAttribute(attrId, outValue, true)
    return outValue.resourceId
}

@JvmName("makeGone")
fun View.gone() { visibility = View.GONE }

/**
 * Hiding means GONE, so the view also gives up its room in the layout.
 */
fun View.setVisible(visible: Boolean) { visibility = if (visible) View.VISIBLE else View.GONE }

@SuppressLint("RestrictedApi")
fun BottomNavigationView.disableShiftingMode() {
    // Expects the first child to be the menu view. A cast failure here is not caught.
    val menuView = getChildAt(0) as BottomNavigationMenuView

    try {
        // The menu view keeps its shifting setting as its label visibility mode: labelled stops
        // it. If the field is missing or inaccessible, the catch also skips the per-item loop.
        val labelVisibilityMode = menuView.javaClass.getDeclaredField("labelVisibilityMode")
        with(labelVisibilityMode) {
            isAccessible = true
            setInt(menuView, LabelVisibilityMode.LABEL_VISIBILITY_LABELED)
            isAccessible = false
        }

        // Reached only if the field write worked. Re-applying each item's checked state refreshes
        // its labels, which is how ViewUtilsKtTest sees a hidden label turn visible.
        for (i in 0 until menuView.childCount) {
            // A child of another type throws ClassCastException, which neither catch handles.
            val itemView = menuView.getChildAt(i) as BottomNavigationItemView
            itemView.setShifting(false)
            itemView.setChecked(itemView.itemData.isChecked)
        }
    }
    catch (e: NoSuchFieldException) {}
    catch (e: IllegalAccessException) {}
}

@JvmName("makeVisible")
fun View.visible() { visibility = View.VISIBLE }
