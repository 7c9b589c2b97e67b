/*
 * Feeds an expandable list from two collections shared with the caller: groupNames fixes the order
 * of the groups, and serversByGroup maps each of those names to its servers. Every lookup goes
 * from a group position to its name and then into the map. Both collections are held by reference,
 * so the caller's changes show the next time the list asks for counts or rows. Group rows take
 * their flag from ProfileIcons, and child rows show each server's ip.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import java.util.HashMap;
import java.util.List;

import app.model.ServerItem;
import profile.ProfileIcons;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.R;

/**
 * Countries as groups, each with its flag, and their servers as children.
 */
public class ServerGroupAdapter extends BaseExpandableListAdapter {
    public final Activity activity;
    public final List<String> groupNames;
    /**
     * Keys must match the strings in groupNames; a name with no entry yields a group with no
     * children.
     */
    public final HashMap<String, List<ServerItem>> serversByGroup;

    public ServerGroupAdapter(Activity activity, List<String> groupNames, HashMap<String, List<ServerItem>> serversByGroup) {
        this.activity = activity;
        this.groupNames = groupNames;
        this.serversByGroup = serversByGroup;
    }

    @Override
    public int getGroupCount() {
        return groupNames.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<ServerItem> servers = serversByGroup.get(groupNames.get(groupPosition));
        // A missing list counts as zero children, so the list never asks getChild for that group.
        return servers == null ? 0 : servers.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupNames.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Relies on childPosition being below getChildrenCount for this group.
        return serversByGroup.get(groupNames.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, and child ids repeat across groups, so they cannot identify a
        // row once the data moves.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Passing false leaves attaching the new row to the list itself.
        View view = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_server_group, parent, false).getRoot();
        // An unknown country, say "Japan", gets flag_default from ProfileIcons.
        String country = groupNames.get(groupPosition);
        ((ImageView) view.findViewById(R.id.ivFlag)).setImageResource(ProfileIcons.iconFor(country).iconRes);
        ((TextView) view.findViewById(R.id.tvFlag)).setText(country);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The server's ip goes into the child layout's tvFlag text; the port is not shown.
        View view = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_server, parent, false).getRoot();
        ((TextView) view.findViewById(R.id.tvFlag)).setText(((ServerItem) getChild(groupPosition, childPosition)).ip);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
