/*
 * Keeps an audio effect on audio session 0 in line with a stored boost percentage. All state is
 * static, so the service's lifecycle methods and static callers share one set of effect, manager
 * and preference references, which init fills from a given context. Each start reads the "boost"
 * value from the SOUNDDB preferences and passes it to applyBoost, which either tunes and enables
 * an effect or disables and releases it. While boost is above 0, applyBoost sets an alarm that
 * starts the service again five seconds later, which repeats the cycle. init must have run before
 * applyBoost, which uses context, calendar and alarmManager.
 */
package com.brirario.soundbooster.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.audiofx.Equalizer;
import android.media.audiofx.LoudnessEnhancer;
import android.os.IBinder;

import java.util.Calendar;

public class BoosterService extends Service {
  public static Equalizer equalizer = null;
  /**
   * Chooses between the equalizer and the loudness enhancer in applyBoost; init sets it to false.
   */
  public static boolean useEqualizer = true;
  public static LoudnessEnhancer loudnessEnhancer = null;
  public static AudioManager audioManager = null;
  /**
   * Holds the "boost" key, an int percentage also written by setBoost.
   */
  public static SharedPreferences preferences = null;
  public static Context context = null;
  public static AlarmManager alarmManager = null;
  /**
   * Reset to the current time on each applyBoost call with a positive boost, to compute the alarm
   * time.
   */
  public static Calendar calendar;

  public BoosterService() {
  }

  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onCreate() {
      // onCreate runs before onStartCommand, so preferences is set by the time it is read there.
      init(BoosterService.this);
  }

  @Override
  public void onDestroy() {
  }

  @Override
  public void onStart(Intent intent, int startId) {
      applyBoost(preferences.getInt("boost", 0));
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
      applyBoost(preferences.getInt("boost", 0));
      // START_STICKY asks the system to recreate the service after it is killed; the intent is not
      // used, so a null intent on restart is fine.
      return START_STICKY;
  }

  /**
   * boost is a percentage. Above 0 it creates or enables the effect. 0 or below disables and
   * releases it.
   */
  public static void applyBoost(int boost) {
    if (boost > 0) {
        if (useEqualizer) {
            // The effect is created once and reused; if construction throws, it stays null, the
            // block below is skipped and the next call tries again.
            if (equalizer == null) {
                try {
                    equalizer = new Equalizer(1, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (equalizer != null) {
                try {
                    // Band levels are in millibels. Example: a band maximum of 1500 with
                    // boost = 50 gives 750 on every band.
                    float bandLevel = (boost / 100.0f) * equalizer.getBandLevelRange()[1];
                    short numberOfBands = equalizer.getNumberOfBands();
                    for (short band = 0; band < numberOfBands; band += 1) {
                        // The cast truncates toward zero, so 750.9 becomes 750.
                        equalizer.setBandLevel(band, (short) bandLevel);
                    }
                    equalizer.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Target gain is in millibels. Example: boost = 50 gives 4000 and boost = 100
            // gives 8000.
            int targetGain = (int) ((boost / 100.0f) * 8000.0f);
            // There is no upper clamp: boost = 150 gives a target gain of 12000.
            if (loudnessEnhancer == null) {
                try {
                    loudnessEnhancer = new LoudnessEnhancer(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (loudnessEnhancer != null) {
                try {
                    loudnessEnhancer.setTargetGain(targetGain);
                    loudnessEnhancer.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        //restart this service in 5 seconds to keep the boost applied
        try {
            // With no init call, context is null and the exception is caught below, so no alarm is
            // set.
            Intent intent = new Intent(context.getApplicationContext(), BoosterService.class);
            // The same intent and request code give the same PendingIntent, so each call replaces
            // the pending alarm instead of adding one.
            PendingIntent pendingIntent = PendingIntent.getService(context.getApplicationContext(), 0, intent, 0);
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.add(Calendar.SECOND, 5);
            // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm fires.
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    } else if (useEqualizer) {
        if (equalizer != null) {
            equalizer.setEnabled(false);
            equalizer.release();
            equalizer = null;
        }

    } else if (loudnessEnhancer != null) {
        loudnessEnhancer.setEnabled(false);
        loudnessEnhancer.release();
        loudnessEnhancer = null;
    }
}

    /**
     * volume is the music volume percentage and boost is the boost percentage.
     */
    public static void setBoost(int volume, int boost, Context context) {
        // init also swaps in a fresh loudness enhancer and selects it, so applyBoost configures
        // the new instance.
        init(context);
        applyBoost(boost);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("boost", boost);
        // commit writes synchronously, so a service start right after this reads the new value.
        edit.commit();
        // Example: volume = 80 with a maximum of 15 gives 12. Fractions are truncated.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) ((volume / 100.0f) * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)), AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
    }

    public static void init(Context context) {
        BoosterService.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        alarmManager = (AlarmManager) BoosterService.context.getSystemService(ALARM_SERVICE);
        preferences = BoosterService.context.getSharedPreferences("SOUNDDB", MODE_PRIVATE);
        // A new Calendar per call; applyBoost resets its time before use anyway.
        calendar = Calendar.getInstance();
        useEqualizer = false;
        LoudnessEnhancer loudnessEnhancer = null;
        try {
            // Created even when boost will be 0; applyBoost then disables and releases it.
            loudnessEnhancer = new LoudnessEnhancer(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The previous effect is released before it is replaced, so no instance is left behind.
        if (BoosterService.loudnessEnhancer != null) {
            BoosterService.loudnessEnhancer.release();
        }
        // If construction failed, the field becomes null and applyBoost tries to create the effect
        // again.
        BoosterService.loudnessEnhancer = loudnessEnhancer;

    }
}
