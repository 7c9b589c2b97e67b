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

/**
 * Binding for a layout with no bound variables. It only collects views by id and tracks whether a
 * binding is pending. Each row (vX, tvX, tvXValue) has a matching "Fake" row with the same
 * structure.
 */
public class VpnInfoBinding extends NativeAdBaseBinding {
    /**
     * Maps each view id to its slot in the array the constructor reads, and slot 0 is the root.
     * Each slot must be used once, because put on an existing key replaces the old slot.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.text_view_title, 1);
        viewIds.put(R.id.ivBack, 2);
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
        viewIds.put(R.id.tvError, 41);
        viewIds.put(R.id.layout_loading, 42);
    }

    public VpnInfoBinding(DataBindingComponent bindingComponent, View view) {
        // 43 is one more than the highest slot read below (42), so adding a view needs a new slot
        // and a larger size.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 43, viewIds));
    }

    private VpnInfoBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Each cast
        // throws ClassCastException if the view at that slot has another type.
        super(bindingComponent, view, 0, (ImageView) objArr[2], (FrameLayout) objArr[42], (TextView) objArr[1], (TextView) objArr[14], (TextView) objArr[33], (TextView) objArr[15], (TextView) objArr[34], (TextView) objArr[11], (TextView) objArr[30], (TextView) objArr[8], (TextView) objArr[27], (TextView) objArr[41], (TextView) objArr[5], (TextView) objArr[12], (TextView) objArr[31], (TextView) objArr[9], (TextView) objArr[28], (TextView) objArr[24], (TextView) objArr[6], (TextView) objArr[25], (TextView) objArr[17], (TextView) objArr[36], (TextView) objArr[18], (TextView) objArr[37], (TextView) objArr[20], (TextView) objArr[39], (TextView) objArr[21], (TextView) objArr[40], (ConstraintLayout) objArr[13], (ConstraintLayout) objArr[32], (ConstraintLayout) objArr[10], (ConstraintLayout) objArr[29], (ConstraintLayout) objArr[7], (ConstraintLayout) objArr[26], (CardView) objArr[3], (CardView) objArr[22], (ConstraintLayout) objArr[4], (ConstraintLayout) objArr[23], (ConstraintLayout) objArr[16], (ConstraintLayout) objArr[35], (ConstraintLayout) objArr[19], (ConstraintLayout) objArr[38]);

        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This is set before requestRebind, so hasPendingBindings reports true until
            // executeBindings clears it.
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

    /**
     * This uses the same lock as executeBindings, so a read never interleaves with a clear.
     */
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
