/*
 * Loads the proxy list on an io thread and delivers the result on the Android main thread. On
 * success it serializes the list to JSON, stores it in HomeActivity.proxiesJson, hides the loading
 * state and runs the null check in checkCountryList. On failure it clears proxiesJson, hides the
 * loading state and shows an ErrorDialog. The constructor reads the network country code from
 * TelephonyManager, and every subscription is kept in callbacks.
 */
package presenter;

import android.app.Activity;
import android.content.Context;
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
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home.HomeActivity;

public class ProxyListLoader {
   /**
    * Holds each request's subscription, which is added in onSubscribe.
    */
   public final CompositeDisposable callbacks = new CompositeDisposable();
   /**
    * The initial value is replaced in the constructor by the upper-cased network country code.
    */
   public String countryCode = "VI";
   public HomeView listener;

   public ProxyListLoader(Activity context, HomeView observer) {
      this.listener = observer;
      TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
      this.countryCode = telephonyManager.getNetworkCountryIso().toUpperCase();
   }

   public void loadProxies(Activity context) {
      // When offline, loadProxies does nothing: no loading state, no dialog, no request.
      if (AppUtils.isNetworkAvailable(context)) {
         // The client is created on first use and then reused by every later call.
         if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient("https://proxy-list.example/");
         }

         Single proxiesRequest = ApiClient.instance.getService().getAllProxies();
         Scheduler subscribeScheduler = Schedulers.io();
         Objects.requireNonNull(subscribeScheduler, "scheduler is null");

         // The request runs on an io thread, so the main thread is not blocked.
         Single subscribe = proxiesRequest.subscribeOn(subscribeScheduler);

         Scheduler observeScheduler = AndroidSchedulers.mainThread();

         // Results arrive on the main thread, which lets the callbacks touch activity views.
         Single observe = subscribe.observeOn(observeScheduler);

         observe.subscribe(new SingleObserver() {
                  @Override
                  public void onError(Throwable e) {
                     Log.d("DebugTag", "Get all proxies request onError: " + listener + e.getMessage());
                     if (listener != null) {
                        HomeActivity activity = (HomeActivity)listener;
                        // After a failure the server picker receives an empty string under
                        // key_proxies_all.
                        activity.proxiesJson = "";
                        activity.showLoading(false);
                        // The dialog gets an ActivityAction bound to this activity.
                        ErrorDialog errorDialog = new ErrorDialog(activity, new ActivityAction(activity, 7));
                        errorDialog.show();
                     }
                  }

                  @Override
                  public void onSuccess(Object o) {
                     // The raw list is used as-is; each element is cast only in checkCountryList.
                     List proxies = (List)o;
                     Log.d("DebugTag", "Get all proxies onSuccess: " + proxies);
                     if (listener != null) {
                        HomeActivity activity = (HomeActivity)listener;
                        ProxyList proxyList = new ProxyList();
                        proxyList.proxies = proxies;
                        // ProxyListType supplies the generic list type, so Gson writes the
                        // elements as ProxyItem.
                        Type type = new ProxyListType().type;
                        Gson gson = new Gson();
                        List<ProxyItem> items = proxyList.proxies;
                        StringWriter writer = new StringWriter();
                        try {
                           gson.toJson(items, type, gson.newJsonWriter(writer));
                        } catch (IOException e) {
                           // An IOException from the writer is rethrown unchecked and escapes
                           // onSuccess.
                           throw new JsonIOException(e);
                        }
                        // HomeButtonListener forwards this string to SelectVPNServer under
                        // key_proxies_all.
                        activity.proxiesJson = writer.toString();
                        activity.showLoading(false);
                     }

                     // This runs even when the listener is null, and it throws
                     // NullPointerException on the first null entry.
                     ProxyListLoader.checkCountryList(ProxyListLoader.this, proxies);
                  }

                  @Override
                  public void onSubscribe(Disposable d) {
                     // The disposable is stored before the loading state is shown.
                     ProxyListLoader.this.callbacks.add(d);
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
      // A null or empty list, or a null country code, returns without any check.
      if (proxies != null && !proxies.isEmpty()) {
         String countryCode = loader.countryCode;
         if (countryCode != null) {
            // Both branches run the same null check over every index, so the country code changes
            // nothing here.
            if (countryCode.equals("US")) {
               for(int i = 0; i < proxies.size(); ++i) {
                  Objects.requireNonNull((ProxyItem)proxies.get(i));
               }
            } else {
               for(int i = 0; i < proxies.size(); ++i) {
                  Objects.requireNonNull((ProxyItem)proxies.get(i));
               }
            }

            // The first element is checked a second time.
            Objects.requireNonNull((ProxyItem)proxies.get(0));
         }
      }

   }
}
