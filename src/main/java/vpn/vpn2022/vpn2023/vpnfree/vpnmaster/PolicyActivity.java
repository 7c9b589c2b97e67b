/*
 * Shows the privacy policy or terms page in a WebView, with a retry layout while offline. onCreate
 * loads the page and registers an inner receiver for connectivity changes. That receiver reloads
 * the page when the network returns and hides the WebView when it drops, and onDestroy unregisters
 * it.
 */
package vpn.vpn2022.vpn2023.vpnfree.vpnmaster;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;
import app.binding.WebScreenBase;
import app.util.NetworkUtils;
import listener.ClickListener;
import handler.ClickHandler;

public class PolicyActivity extends BaseActivity<WebScreenBase> {
  public static final int NO_FLAG = 0;

  public ConnectivityReceiver connectivityReceiver;
  public String policyUrl;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    loadPolicy();

    try {
      connectivityReceiver = new ConnectivityReceiver();
      IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
      registerReceiver(connectivityReceiver, filter);
    } catch (Exception e) {
      e.printStackTrace();
    }

    binding.webView.setOnClickListener(new ClickListener(this, 1));
    binding.imageView.setOnClickListener(new ClickHandler(this, 1));

  }

  @Override
  public void onDestroy() {
    // Stays null when registration threw in onCreate, so unregistering is skipped then.
    if (connectivityReceiver != null)
      unregisterReceiver(connectivityReceiver);
    super.onDestroy();
  }

  public final void loadPolicy() {
    Intent intent = getIntent();
    if (intent != null && NetworkUtils.isConnected(this)) {
      // A missing open_policy extra defaults to true, giving NO_FLAG and the privacy-policy title;
      // only an explicit false picks the terms title.
      int comingFlag = intent.getBooleanExtra("open_policy", true)
          ? PolicyActivity.NO_FLAG
          : PolicyActivity.NO_FLAG + 1;
      String title = "";
      switch (comingFlag) {
        case PolicyActivity.NO_FLAG:
          policyUrl = "https://policy.example/home";
          title = getString(R.string.privacy_policy);
          break;
        default:
          title = getString(R.string.terms_of_sercive);
          policyUrl = "https://policy.example/home";
          break;
      }
      binding.titleView.setText(title);
      if (policyUrl != null) {
        binding.webView.setVisibility(View.VISIBLE);
        binding.webView.loadUrl(policyUrl);
      }
    } else {
      // Reached with no intent or no connection: the progress bar and WebView are hidden and the
      // retry layout shown until the receiver sees a connection.
      binding.progressBar.setVisibility(View.GONE);
      binding.webView.setVisibility(View.GONE);
      binding.retryLayout.root.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public Toolbar getToolbar() {
    return null;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.activity_policy;
  }

  public final class ConnectivityReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Called on every connectivity broadcast, so a reconnect reruns loadPolicy and reloads the
      // page.
      if (NetworkUtils.isConnected(PolicyActivity.this)) {
        binding.retryLayout.root.setVisibility(View.GONE);
        loadPolicy();
      } else {
        binding.retryLayout.root.setVisibility(View.VISIBLE);
        binding.webView.setVisibility(View.GONE);
      }
    }
  }
}
