/* Stand-in: androidx.viewbinding.ViewBinding under the invented name that the first commit's
   bindings implement; it is the real ViewBinding. */
package binding;

import androidx.viewbinding.ViewBinding;

public interface BindingContract extends ViewBinding {
}
