/*
 * Binds a layout with two parallel sets of card, row, label and value views, one set with plain
 * ids and one with ids ending in Fake, plus a title, back image, error text and loading frame. The
 * public constructor maps 43 slots, and the private one passes every slot from 1 to 42 exactly
 * once into the NativeAdBaseBinding constructor, then registers itself on the root. Dirty-flag
 * handling matches the other bindings: it is set to 1 with a rebind requested, then cleared by
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.R;

public class VpnInfoBinding extends NativeAdBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.text_view_title, 1);
        viewIds.put(R.id.ivBack, 2);
        // Slots 3 to 21 hold the first set, and each view has a Fake-suffixed twin exactly 19
        // slots later: for example, vLocalIp is at 4 and vLocalIpFake at 23, ending with
        // tvZipValue at 21 and tvZipValueFake at 40.
        viewIds.put(R.id.vData, 3);
        viewIds.put(R.id.vLocalIp, 4);
        viewIds.put(R.id.tvIp, 5);
        viewIds.put(R.id.tvIpValue, 6);
        viewIds.put(R.id.vCountryName, 7);
        viewIds.put(R.id.tvCountryName, 8);
        viewIds.put(R.id.tvIpCountryNameValue, 9);
        viewIds.put(R.id.vCountryCode, 10);
        viewIds.put(R.id.tvCountryCode, 11);
        viewIds.put(R.id.tvIpCountryCodeValue, 12);
        viewIds.put(R.id.vCity, 13);
        viewIds.put(R.id.tvCity, 14);
        viewIds.put(R.id.tvCityValue, 15);
        viewIds.put(R.id.vTimezone, 16);
        viewIds.put(R.id.tvTimezone, 17);
        viewIds.put(R.id.tvTimezoneValue, 18);
        viewIds.put(R.id.vZip, 19);
        viewIds.put(R.id.tvZip, 20);
        viewIds.put(R.id.tvZipValue, 21);
        viewIds.put(R.id.vDataFake, 22);
        viewIds.put(R.id.vLocalIpFake, 23);
        viewIds.put(R.id.tvIpFake, 24);
        viewIds.put(R.id.tvIpValueFake, 25);
        viewIds.put(R.id.vCountryNameFake, 26);
        viewIds.put(R.id.tvCountryNameFake, 27);
        viewIds.put(R.id.tvIpCountryNameValueFake, 28);
        viewIds.put(R.id.vCountryCodeFake, 29);
        viewIds.put(R.id.tvCountryCodeFake, 30);
        viewIds.put(R.id.tvIpCountryCodeValueFake, 31);
        viewIds.put(R.id.vCityFake, 32);
        viewIds.put(R.id.tvCityFake, 33);
        viewIds.put(R.id.tvCityValueFake, 34);
        viewIds.put(R.id.vTimezoneFake, 35);
        viewIds.put(R.id.tvTimezoneFake, 36);
        viewIds.put(R.id.tvTimezoneValueFake, 37);
        viewIds.put(R.id.vZipFake, 38);
        viewIds.put(R.id.tvZipFake, 39);
        viewIds.put(R.id.tvZipValueFake, 40);
        // tvError and layout_loading take the last two slots, so the highest slot is 42 and
        // mapBindings needs an array of 43.
        viewIds.put(R.id.tvError, 41);
        viewIds.put(R.id.layout_loading, 42);
    }

    public VpnInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, viewIds));
    }

    private VpnInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. After the back image
        // and loading frame come 26 text views, then six row ConstraintLayouts, the two CardViews
        // and the remaining six rows. If a view's type changes in the layout, its cast here must
        // change too, since a mismatched cast throws ClassCastException when the binding is
        // created.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (FrameLayout) bindings[42], (TextView) bindings[1], (TextView) bindings[14], (TextView) bindings[33], (TextView) bindings[15], (TextView) bindings[34], (TextView) bindings[11], (TextView) bindings[30], (TextView) bindings[8], (TextView) bindings[27], (TextView) bindings[41], (TextView) bindings[5], (TextView) bindings[12], (TextView) bindings[31], (TextView) bindings[9], (TextView) bindings[28], (TextView) bindings[24], (TextView) bindings[6], (TextView) bindings[25], (TextView) bindings[17], (TextView) bindings[36], (TextView) bindings[18], (TextView) bindings[37], (TextView) bindings[20], (TextView) bindings[39], (TextView) bindings[21], (TextView) bindings[40], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[32], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[29], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[26], (CardView) bindings[3], (CardView) bindings[22], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[35], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[38]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registered under R.id.dataBinding so the root view can be mapped back to this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // No variables are bound in this layout, so only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
