/*
 * Maps the app's layout resource IDs to generated data-binding classes. A static SparseIntArray
 * turns each resource ID into a small local code, and getDataBinder switches on that code and
 * checks the view's tag string before building the binding. LayoutTags gives the reverse lookup
 * from tag string to resource ID, used by getLayoutId. Both tables list the same eleven layouts
 * with matching tag strings; a layout missing from either gives null or zero instead of a binding
 * or ID.
 */
package vpn.vpn2022.vpn2023.vpnfree.vpnmaster;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AnimationAcceptBinding;
import app.binding.HomeBinding;
import app.binding.SettingsBinding;
import app.binding.VpnInfoBinding;
import app.binding.WebScreenBinding;
import app.binding.ServerListBinding;
import app.binding.ErrorBinding;
import app.binding.UpdateBinding;
import app.binding.FlagTextBinding;
import app.binding.FlagRowBinding;
import app.binding.ViewRateBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 means
     * "not handled by this mapper".
     */
    private static final int LAYOUT_ACITVITYSPLASH = 1;
    private static final int LAYOUT_ACTIVITYHOME = 2;
    private static final int LAYOUT_ACTIVITYMENU = 3;
    private static final int LAYOUT_ACTIVITYMYIP = 4;
    private static final int LAYOUT_ACTIVITYPOLICY = 5;
    private static final int LAYOUT_ACTIVITYSELECTSERVER = 6;
    private static final int LAYOUT_DIALOGSERVERERROR = 7;
    private static final int LAYOUT_DIALOGUPDATE = 8;
    private static final int LAYOUT_ITEMSERVER = 9;
    private static final int LAYOUT_ITEMSERVERGROUP = 10;
    private static final int LAYOUT_VIEWRATE = 11;
    /**
     * Keyed by R.layout resource ID, valued by the local codes above; the capacity of 11 matches
     * the entries put in the static block.
     */
    public static final android.util.SparseIntArray layoutIds = new android.util.SparseIntArray(11);
    static {
        layoutIds.put(R.layout.acitvity_splash, LAYOUT_ACITVITYSPLASH);
        layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        layoutIds.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
        layoutIds.put(R.layout.activity_my_ip, LAYOUT_ACTIVITYMYIP);
        layoutIds.put(R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
        layoutIds.put(R.layout.activity_select_server, LAYOUT_ACTIVITYSELECTSERVER);
        layoutIds.put(R.layout.dialog_server_error, LAYOUT_DIALOGSERVERERROR);
        layoutIds.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
        layoutIds.put(R.layout.item_server, LAYOUT_ITEMSERVER);
        layoutIds.put(R.layout.item_server_group, LAYOUT_ITEMSERVERGROUP);
        layoutIds.put(R.layout.view_rate, LAYOUT_VIEWRATE);
    }
    /**
     * Returns the base-adapters library mapper so its bindings are collected alongside this one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a resource ID not in layoutIds this yields 0, which skips straight to the null
        // return at the end.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A null tag on a known layout throws RuntimeException instead of returning null,
            // unlike an unknown layout ID.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag string of its own layout; any other tag throws
            // IllegalArgumentException naming the received tag. Example: R.layout.activity_home
            // maps to code 2, tag "layout/activity_home_0" matches, and a HomeBinding is returned.
            switch(localizedLayoutId) {
                case  LAYOUT_ACITVITYSPLASH: {
                    if("layout/acitvity_splash_0".equals(tag)) {
                        return new AnimationAcceptBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for acitvity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOME: {
                    if("layout/activity_home_0".equals(tag)) {
                        return new HomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMENU: {
                    if("layout/activity_menu_0".equals(tag)) {
                        return new SettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYIP: {
                    if("layout/activity_my_ip_0".equals(tag)) {
                        return new VpnInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_ip is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPOLICY: {
                    if("layout/activity_policy_0".equals(tag)) {
                        return new WebScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELECTSERVER: {
                    if("layout/activity_select_server_0".equals(tag)) {
                        return new ServerListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_server is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSERVERERROR: {
                    if("layout/dialog_server_error_0".equals(tag)) {
                        return new ErrorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_server_error is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGUPDATE: {
                    if("layout/dialog_update_0".equals(tag)) {
                        return new UpdateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSERVER: {
                    if("layout/item_server_0".equals(tag)) {
                        return new FlagTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_server is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSERVERGROUP: {
                    if("layout/item_server_group_0".equals(tag)) {
                        return new FlagRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_server_group is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWRATE: {
                    if("layout/view_rate_0".equals(tag)) {
                        return new ViewRateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_rate is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for unknown layout IDs, because every code in layoutIds has a case above
        // that returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a known layout the first view's tag must be non-null; after that check every path
        // returns null, so no binding is built from a view array.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Null and unknown tags map to 0, the same no-match value that SparseIntArray gives above.
        Integer tmpCode = LayoutTags.tagToLayoutId.get(tag);
        return tmpCode == null ? 0 : tmpCode;
    }

    public static class LayoutTags {
        /**
         * Tag string to R.layout ID; each key equals the tag string compared in the matching
         * getDataBinder case, so the two tables must change together.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(11);

        static {
            tagToLayoutId.put("layout/acitvity_splash_0", R.layout.acitvity_splash);
            tagToLayoutId.put("layout/activity_home_0", R.layout.activity_home);
            tagToLayoutId.put("layout/activity_menu_0", R.layout.activity_menu);
            tagToLayoutId.put("layout/activity_my_ip_0", R.layout.activity_my_ip);
            tagToLayoutId.put("layout/activity_policy_0", R.layout.activity_policy);
            tagToLayoutId.put("layout/activity_select_server_0", R.layout.activity_select_server);
            tagToLayoutId.put("layout/dialog_server_error_0", R.layout.dialog_server_error);
            tagToLayoutId.put("layout/dialog_update_0", R.layout.dialog_update);
            tagToLayoutId.put("layout/item_server_0", R.layout.item_server);
            tagToLayoutId.put("layout/item_server_group_0", R.layout.item_server_group);
            tagToLayoutId.put("layout/view_rate_0", R.layout.view_rate);
        }
    }
}
