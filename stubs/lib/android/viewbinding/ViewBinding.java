/*
 * Stand-in for android.viewbinding.ViewBinding from the AndroidX view binding runtime (the
 * library isn't served here). The data binding runtime's android.databinding.ViewDataBinding
 * implements this interface and provides getRoot() itself.
 */
package android.viewbinding;

import android.view.View;

/** A generated binding: gives access to the root view of the layout it was inflated from. */
public interface ViewBinding {

    /** The outermost view of the bound layout. */
    View getRoot();
}
