package app.valtatra;

import android.app.Activity;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import app.action.ActivityAction;
import app.api.ApiClient;
import app.dialog.ErrorDialog;
import app.model.ProxyItem;
import app.model.ProxyList;
import app.model.ProxyListType;
import app.util.AppUtils;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home.HomeActivity;

/**
 * Fetches the proxy list, stores it as JSON on HomeActivity and switches its loading state.
 */
public class ProxyListLoader {
   public final z6.a_2 callbacks = new z6.a_2();
   public String countryCode = "VI";
   public HomeView listener;

   public ProxyListLoader(Activity context, HomeView observer) {
      this.listener = observer;
      TelephonyManager networkTelephony = (TelephonyManager)context.getSystemService("phone");
      // Upper-cased so the "US" comparison in checkCountryList matches.
      this.countryCode = networkTelephony.getNetworkCountryIso().toUpperCase();
   }

   public void loadProxies(Activity context) {
      // When offline, nothing happens: no loading indicator and no error dialog.
      if (AppUtils.isNetworkAvailable(context)) {
         if (ApiClient.instance == null) {
            // Created once and then shared through the static field.
            ApiClient.instance = new ApiClient("https://proxy-list.example/");
         }

         x6.k_2 proxiesObservable = ApiClient.instance.getService().getAllProxies();
         x6.j_2 subscribeScheduler = p7.a_2.a;
         Objects.requireNonNull(subscribeScheduler, "scheduler is null");

         // The request is wrapped with the subscribe scheduler first and the observe scheduler
         // second.
         i7.c subscribe = new i7.c<>(proxiesObservable, subscribeScheduler);

         x6.j_2 observeScheduler = y6.a_2.a();

         i7.b_2 observe = new i7.b_2<>(subscribe, observeScheduler);

         observe.b(new x6.m_2() {
                  @Override
                  public void a(Throwable e) {
                     Log.d("DebugTag", "Get all proxies request onError: " + listener + e.getMessage());
                     if (listener != null) {
                        HomeActivity activity = (HomeActivity)listener;
                        // Cleared on error so an older list is not passed on to server selection.
                        activity.proxiesJson = "";
                        activity.showLoading(false);
                        ErrorDialog alert_dialog = new ErrorDialog(activity, new ActivityAction(activity, 7));
                        alert_dialog.show();
                     }
                  }

                  @Override
                  public void b(Object o) {
                     List proxies = (List)o;
                     Log.d("DebugTag", "Get all proxies onSuccess: " + proxies);
                     if (listener != null) {
                        HomeActivity activity = (HomeActivity)listener;
                        ProxyList proxyList = new ProxyList();
                        proxyList.proxies = proxies;
                        Type type = new ProxyListType(proxyList).type;
                        p6.i_2 gson = new p6.i_2();
                        List<ProxyItem> items = proxyList.proxies;
                        StringWriter writer = new StringWriter();
                        try {
                           gson.f(items, type, gson.e(writer));
                        } catch (IOException e) {
                           // Rethrown unchecked because this callback cannot throw IOException.
                           throw new p6.o_2(e);
                        }
                        activity.proxiesJson = writer.toString();
                     }

                     // Runs even when listener is null.
                     ProxyListLoader.checkCountryList(ProxyListLoader.this, proxies);
                  }

                  @Override
                  public void c(z6.b_2 d) {
                     // Registered in callbacks so the pending request can be disposed along with
                     // the others.
                     ProxyListLoader.this.callbacks.a(d);
                     if (listener != null) {
                        ((HomeActivity)listener).showLoading(true);
                     }

                  }
               }

         );
      }

   }

   // Only verifies that the list holds no null entries.
   public static void checkCountryList(ProxyListLoader loader, List proxies) {
      // A null or empty list, or a null countryCode, skips every check.
      if (proxies != null && !proxies.isEmpty()) {
         String countryCode = loader.countryCode;
         if (countryCode != null) {
            if (countryCode.equals("US")) {
               for(int i = 0; i < proxies.size(); ++i) {
                  Objects.requireNonNull((ProxyItem)proxies.get(i));
               }
            } else {
               for(int i = 0; i < proxies.size(); ++i) {
                  Objects.requireNonNull((ProxyItem)proxies.get(i));
               }
            }

            Objects.requireNonNull((ProxyItem)proxies.get(0));
         }
      }

   }
}
