/*
 * Lists VPN servers grouped by country in an expandable list. setupViews loads the current profile
 * and then takes server data from one of two sources. If the key_proxies_all intent extra holds
 * JSON, it is parsed with Gson and handed straight to showServers. If the extra is empty, the list
 * is fetched from the shared serverApiClient and the response goes to ServerListObserver.
 * showServers builds the country-to-servers map, the group names and the adapter, then hides the
 * loading indicator.
 */
package vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import app.scheduler.IoToMainTransformer;

import app.base.BaseActivity;

import adapter.ServerGroupAdapter;
import app.api.ApiClient;
import app.model.ProxyListType;
import app.binding.ServerListBase;
import app.model.ServerItem;
import app.model.ProxyItem;
import presenter.ServerChildClickListener;
import presenter.ServerDialogTask;
import presenter.ServerListObserver;
import presenter.ServerListPresenter;
import presenter.ServerListView;
import profile.ProfilePrefs;

import app.dialog.LoadingDialog;
import dialog.VpnClickListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.R;

@SuppressWarnings("all")
public class SelectVPNServer extends BaseActivity<ServerListBase> implements ServerListView {
    public static final int DEFAULT_VALUE = 0;
    public ProfilePrefs profileStore;

    public LoadingDialog loadingDialog;
    public ServerListPresenter presenter;

    public HashMap<String, List<ServerItem>> serversByGroup;
    public List<String> groupNames;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_select_server;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void onDestroy() {
        if (presenter != null) presenter.disposables.dispose();
        // Cancelling the dialog keeps it from outliving the activity.
        if (loadingDialog != null) loadingDialog.cancel();
        super.onDestroy();
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // An empty string here selects the fetch from the server API instead of local parsing.
        String proxyJsonStr = getIntent().getStringExtra("key_proxies_all");

        getSharedPreferences("profile", MODE_PRIVATE);
        if (profileStore == null) {
            Context context = getApplicationContext();
            SharedPreferences prefs = context.getSharedPreferences("profile", Context.MODE_PRIVATE);

            List<String> profileKeys = new ArrayList<>();
            profileKeys.add(context.getString(R.string.prof_default));
            String[] profiles = prefs.getString("profile", "").split("\n");
            for (String profile : profiles) {
                if (!TextUtils.isEmpty(profile)) {
                    profileKeys.add(profile);
                }
            }

            String lastProfile = prefs.getString("last_profile", profileKeys.get(0));
            profileStore = new ProfilePrefs(prefs, lastProfile);
        }

        binding.imageView.setOnClickListener(new VpnClickListener(this, 2));

        presenter = new ServerListPresenter(this, this);
        if (proxyJsonStr.isEmpty()) {
            if (ApiClient.serverApiClient == null) {
                ApiClient.serverApiClient = new ApiClient("https://servers.example/");
            }
            // The response goes to ServerListObserver, which holds the presenter rather than this
            // activity.
            ApiClient.serverApiClient.getService().getServers().compose(IoToMainTransformer.INSTANCE).subscribe(new ServerListObserver(presenter));
        } else {
            List<ProxyItem> proxyList;
            try {
                // The Type from ProxyListType carries the generic List<ProxyItem> shape needed
                // to parse the JSON.
                Type type = new ProxyListType().type;
                proxyList = new Gson().fromJson(proxyJsonStr, type);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                proxyList = Collections.emptyList();
            }
            showServers(proxyList);
        }
    }

    /**
     * Groups servers by country. A list already stored for a country is replaced only when it is
     * null or empty. For example, groups (DE,[a]) and (DE,[b]) keep [a], while (FR,[]) and
     * (FR,[c]) end with [c].
     */
    public void showServers(List<ProxyItem> proxyList) {
        serversByGroup = new HashMap<>();
        if (null != proxyList && !proxyList.isEmpty()) {
            for (ProxyItem proxyGroup : proxyList) {
                List<ServerItem> proxiesAll = serversByGroup.get(proxyGroup.country);
                if (null == proxiesAll || proxiesAll.isEmpty()) {
                    serversByGroup.put(proxyGroup.country, proxyGroup.servers);
                }
            }
        }

        // Group order follows HashMap iteration, so it is not sorted by country.
        groupNames = new ArrayList<>(serversByGroup.keySet());
        ServerGroupAdapter groupAdapter = new ServerGroupAdapter(
            SelectVPNServer.this, groupNames, serversByGroup);
        binding.listView.setAdapter(groupAdapter);
        binding.listView.setOnChildClickListener(new ServerChildClickListener(SelectVPNServer.this));
        // The loading indicator is hidden even when no servers were found.
        setLoadingVisible(false);
    }

    /**
     * Runs ServerDialogTask on the UI thread with the requested visibility.
     */
    public final void setLoadingVisible(boolean active) {
        runOnUiThread(new ServerDialogTask(SelectVPNServer.this, active));
    }

}
