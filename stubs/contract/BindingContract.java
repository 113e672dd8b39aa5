/* Stand-in: androidx.viewbinding.ViewBinding under the second invented name that the first
   commit's bindings implement; it is the real ViewBinding. */
package contract;

import androidx.viewbinding.ViewBinding;

public interface BindingContract extends ViewBinding {
}
