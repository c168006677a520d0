/*
 * Foreground service driven by intent actions. Each action updates isBoostOn and notificationText,
 * and depending on the action stores a new "boost" value, rebuilds the notification, tells the
 * ToggleListener, starts BoosterService or calls BoosterService.setBoost. showNotification builds
 * a notification whose toggle action sends action_start or action_stop according to isBoostOn,
 * plus MUTE, NORMAL and BOOST actions; all of them send intents back to this service, so each tap
 * re-enters onStartCommand. Tapping the notification body opens SplashActivity. showNotification
 * reads isBoostOn and notificationText, so both must be set before it runs.
 */
package com.brirario.soundbooster.service;

import a0.h_2;
import a0.i_2;
import a0.j_2;
import a0.p_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.brirario.soundbooster.R;
import com.brirario.soundbooster.ui.SplashActivity;

import java.util.ArrayList;

public class NotififyService extends Service {
   /**
    * Set by each handled action before showNotification reads it.
    */
   public static String notificationText;
   /**
    * Null-checked before every call, so no listener needs to be registered.
    */
   public static ToggleListener toggleListener;
   /**
    * Opened with the same SOUNDDB name as BoosterService, so both read and write one "boost" key.
    */
   public SharedPreferences preferences = null;
   /**
    * Decides whether the toggle action stops or starts the boost.
    */
   public static boolean isBoostOn = false;

   public IBinder onBind(Intent intent) {
      return null;
   }

   public void onCreate() {
      preferences = this.getSharedPreferences("SOUNDDB", MODE_PRIVATE);
   }

   public void onDestroy() {
   }

   public int onStartCommand(Intent intent, int flags, int startId) {
      // The system delivers a null intent when it restarts a sticky service; nothing is done then.
      if (intent == null) {
         return START_STICKY;
      } else {
         String action = intent.getAction();
         if (action == null) {
            return START_STICKY;
         } else {
            // Read before the branches, but only action_init uses it.
            int boost = this.preferences.getInt("boost", 0);
            // 100 is stored before BoosterService starts, and its onStartCommand reads the stored
            // value, so the effect is applied at 100%.
            if (action.equalsIgnoreCase("action_start")) {
               isBoostOn = true;
               SharedPreferences.Editor edit = this.preferences.edit();
               edit.putInt("boost", 100);
               edit.commit();
               notificationText = "Boost: 100%";
               this.showNotification();
               if (toggleListener != null) {
                  // Start and stop pass false; the three preset actions below pass true.
                  toggleListener.onToggle(false);
               }

               startService(new Intent(this, BoosterService.class));
            } else {
               SharedPreferences.Editor edit;
               if (action.equalsIgnoreCase("action_stop")) {
                  isBoostOn = false;
                  edit = this.preferences.edit();
                  edit.putInt("boost", 0);
                  edit.commit();
                  notificationText = "Boost: OFF";
                  this.showNotification();
                  if (toggleListener != null) {
                     toggleListener.onToggle(false);
                  }

                  // With 0 stored, BoosterService releases its effect and sets no further alarm.
                  startService(new Intent(this, BoosterService.class));
               } else if (action.equalsIgnoreCase("action_init")) {
                  // Shows the stored value. Example: boost 60 gives "Boost: 60%", and 0 gives
                  // "Boost: OFF".
                  isBoostOn = boost > 0;
                  notificationText = "Boost: " + (boost > 0 ? boost + "%" : "OFF");
                  this.showNotification();
               } else if (action.equalsIgnoreCase("action_mute")) {
                  isBoostOn = false;
                  notificationText = "Boost: OFF";
                  // Sets music volume to 0, stores boost 0 and releases the effect, without
                  // rebuilding the notification.
                  BoosterService.setBoost(0, 0, this);
                  if (toggleListener != null) {
                     toggleListener.onToggle(true);
                  }
                  stopForeground(true);
                  Log.d("TAG","onStartCommand: ......Mute");

               } else if (action.equalsIgnoreCase("action_normal")) {
                  isBoostOn = false;
                  notificationText = "Boost: OFF";
                  this.showNotification();
                  // setBoost applies the effect itself, so BoosterService is not started here.
                  BoosterService.setBoost(80, 0, this);
                  if (toggleListener != null) {
                     toggleListener.onToggle(true);
                  }
               } else if (action.equalsIgnoreCase("action_boost")) {
                  isBoostOn = true;
                  notificationText = "Boost: 100%";
                  this.showNotification();
                  // Full music volume and a boost of 100; with a positive boost, applyBoost sets
                  // the five-second alarm that restarts BoosterService. An action matching no
                  // branch changes nothing.
                  BoosterService.setBoost(100, 100, this);
                  if (toggleListener != null) {
                     toggleListener.onToggle(true);
                  }
               }
            }

            return START_STICKY;
         }
      }
   }

   public final void showNotification() {
      Intent notificationIntent = new Intent(this, NotififyService.class);
      // The toggle always sends the opposite of the current state.
      notificationIntent.setAction(isBoostOn ? "action_stop" : "action_start");
      // All four service PendingIntents use request code 0, but their actions differ, so their
      // intents are not equal and each gets its own PendingIntent.
      PendingIntent pendingIntent = PendingIntent.getService(this, 0, notificationIntent, 0);
      h_2 action = isBoostOn ? new h_2(R.drawable.power_on, "ON", pendingIntent) : new h_2(R.drawable.power_off, "OFF", pendingIntent);

      // The channel id matches the channel created below on API 26 and higher.
      j_2 notificationBuilder = new j_2(this,"volumebooster");
      notificationBuilder.p.icon = R.mipmap.ic_launcher;
      Bitmap largeIcon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
      // Before API 27 the large icon is scaled down to the maximum notification icon size
      if (largeIcon != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
         Resources resources = notificationBuilder.a.getResources();
         int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
         int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
         if (largeIcon.getWidth() > maxWidth || largeIcon.getHeight() > maxHeight) {
            // Math.max(1, ...) avoids division by zero. Example: a 256 x 192 icon with a 128 x 128
            // limit gives scale min(0.5, 0.667) = 0.5, so 128 x 96; ceil rounds fractions up.
            double scale = Math.min((double) maxWidth / Math.max(1, largeIcon.getWidth()),
                    (double) maxHeight / Math.max(1, largeIcon.getHeight()));
            largeIcon = Bitmap.createScaledBitmap(largeIcon, (int) Math.ceil(largeIcon.getWidth() * scale),
                    (int) Math.ceil(largeIcon.getHeight() * scale), true);
         }
      }
      notificationBuilder.h = largeIcon;
      notificationBuilder.f("Speaker Booster");
      notificationBuilder.e(notificationText);

      // Wearable extension carrying the on/off action and a background image
      ArrayList<h_2> wearableActions = new ArrayList<>();
      ArrayList<Notification> wearablePages = new ArrayList<>();
      wearableActions.add(action);
      Bitmap background = BitmapFactory.decodeResource(this.getResources(), R.drawable.dialog_bcg);
      Bundle wearableExtras = new Bundle();
      if (!wearableActions.isEmpty()) {
         ArrayList<Notification.Action> platformActions = new ArrayList<>(wearableActions.size());
         for (h_2 wearableAction : wearableActions) {
            int sdk = Build.VERSION.SDK_INT;
            Notification.Action.Builder actionBuilder;
            // From API 23 the builder takes an Icon object; older versions take a resource id,
            // used only when the icon reports type 2, otherwise 0.
            if (sdk >= Build.VERSION_CODES.M) {
               IconCompat actionIcon = wearableAction.a();
               actionBuilder = new Notification.Action.Builder(actionIcon == null ? null : actionIcon.toIcon(), wearableAction.j, wearableAction.k);
            } else {
               IconCompat actionIcon = wearableAction.a();
               int iconRes = actionIcon != null && actionIcon.getType() == 2 ? actionIcon.getResId() : 0;
               actionBuilder = new Notification.Action.Builder(iconRes, wearableAction.j, wearableAction.k);
            }
            Bundle actionExtras;
            if (wearableAction.a != null) {
               actionExtras = new Bundle(wearableAction.a);
            } else {
               actionExtras = new Bundle();
            }
            // The extras key is written on every version; setAllowGeneratedReplies only exists
            // from API 24.
            actionExtras.putBoolean("android.support.allowGeneratedReplies", wearableAction.e);
            if (sdk >= Build.VERSION_CODES.N) {
               actionBuilder.setAllowGeneratedReplies(wearableAction.e);
            }
            actionBuilder.addExtras(actionExtras);
            p_2[] remoteInputs = wearableAction.c;
            if (remoteInputs != null) {
               RemoteInput[] platformInputs = p_2.a(remoteInputs);
               for (RemoteInput input : platformInputs) {
                  actionBuilder.addRemoteInput(input);
               }
            }
            platformActions.add(actionBuilder.build());
         }
         wearableExtras.putParcelableArrayList("actions", platformActions);
      }
      if (!wearablePages.isEmpty()) {
         wearableExtras.putParcelableArray("pages", wearablePages.toArray(new Notification[wearablePages.size()]));
      }
      if (background != null) {
         wearableExtras.putParcelable("background", background);
      }
      // The bundle is attached under "android.wearable.EXTENSIONS" in the builder's extras.
      notificationBuilder.b().putBundle("android.wearable.EXTENSIONS", wearableExtras);

      // The expanded style shows the same text as the collapsed content.
      i_2 bigTextStyle = new i_2();
      bigTextStyle.b = j_2.c(notificationText);
      notificationBuilder.g(bigTextStyle);

      Notification baseNotification = notificationBuilder.p;
      // Replaces any defaults with lights only.
      baseNotification.defaults = Notification.DEFAULT_LIGHTS;
      baseNotification.flags |= Notification.FLAG_SHOW_LIGHTS;
      Intent muteIntent = new Intent(this, NotififyService.class);
      muteIntent.setAction("action_mute");
      String muteLabel;
         // Labels appear only above API 23; on API 23 and below the action shows an empty label.
         if (Build.VERSION.SDK_INT>Build.VERSION_CODES.M) {
              muteLabel ="MUTE";
         } else {
             muteLabel="";
         }
      PendingIntent mutePendingIntent=PendingIntent.getService(this, 0, muteIntent, 0);
      IconCompat muteIcon = IconCompat.createWithResource(null, "", R.drawable.mute);

      h_2 muteAction = new h_2(muteIcon, j_2.c(muteLabel), mutePendingIntent, new Bundle(), null, null, true, 0, true, false);
      // The three preset actions are appended in the order mute, normal, boost.
      notificationBuilder.b.add(muteAction);


      Intent normalIntent = new Intent(this, NotififyService.class);
      normalIntent.setAction("action_normal");
      String normalLabel;
      if (Build.VERSION.SDK_INT>Build.VERSION_CODES.M) {
         normalLabel ="NORMAL";
      } else {
         normalLabel="";
      }
      PendingIntent normalPendingIntent=PendingIntent.getService(this, 0, normalIntent, 0);
      IconCompat normalIcon = IconCompat.createWithResource(null, "", R.drawable.sound);

      h_2 normalAction = new h_2(normalIcon, j_2.c(normalLabel), normalPendingIntent, new Bundle(), null, null, true, 0, true, false);
      notificationBuilder.b.add(normalAction);
      Intent boostIntent = new Intent(this, NotififyService.class);
      boostIntent.setAction("action_boost");
      PendingIntent boostPendingIntent=PendingIntent.getService(this, 0, boostIntent, 0);
      String boostLabel;

      if (Build.VERSION.SDK_INT>Build.VERSION_CODES.M) {
         boostLabel ="BOOST";
      } else {
         boostLabel="";
      }
      IconCompat boostIcon = IconCompat.createWithResource(null, "", R.drawable.audio);

      h_2 boostAction = new h_2(boostIcon, j_2.c(boostLabel), boostPendingIntent, new Bundle(), null, null, true, 0, true, false);
      notificationBuilder.b.add(boostAction);
      Intent notifyIntent = new Intent(this, SplashActivity.class);
      // NEW_TASK with CLEAR_TASK opens SplashActivity as the only activity of a fresh task.
      notifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      // FLAG_UPDATE_CURRENT keeps one PendingIntent for this intent and updates its extras.
      notificationBuilder.g = PendingIntent.getActivity(this, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
      NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
      Notification notification = notificationBuilder.a();
      // Set only on this instance, the one given to startForeground.
      notification.flags |= Notification.FLAG_FOREGROUND_SERVICE;
      if (Build.VERSION.SDK_INT
                      >= Build.VERSION_CODES.O) {

         // Creating a channel whose id exists does not add a duplicate, so this runs on every
         // rebuild; on API 26 and higher the channel must exist before notify.
         NotificationChannel notificationChannel = new NotificationChannel("volumebooster", "Default channel", NotificationManager.IMPORTANCE_DEFAULT);
         notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
         notificationManager.createNotificationChannel(notificationChannel);

      }

      // Uses the id of startForeground below, so both calls update one entry and stopForeground
      // removes it.
      notificationManager.notify(123, notificationBuilder.a());
      // Called on every rebuild, which replaces the shown content each time.
      startForeground(123,notification);
      Log.d("TAG","sendNotification: ......");

   }

   /**
    * An explicit intent reaches onStartCommand, creating the service first if it is not running.
    */
   public static void sendAction(Context context, String action) {
      Intent intent = new Intent(context, NotififyService.class);
      intent.setAction(action);
      context.startService(intent);
   }

   public interface ToggleListener {
      /**
       * true for the mute, normal and boost presets, false for start and stop.
       */
      void onToggle(boolean fromPreset);
   }

}
