/*
 * Settings screen where a spinner picks English or Russian; each selection is saved as "index" in
 * the "mydata" preferences and applied at once as the default locale. The stored index also picks
 * the label set, English names for 0 and Russian names otherwise, and RussianTranslatorsActivity
 * reads the same key. The save button only opens the main translator through
 * PreferenceSaveListener, since the value is already stored on each selection.
 */
package com.braverix.russian.translator;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

public class Preference extends Activity implements AdapterView.OnItemSelectedListener {
    SharedPreferences prefs;
    Button saveButton;
    TextView optionText;
    TextView chooseLangText;
    /**
     * Index as read at creation; it picks the spinner's label set and the branch in
     * onItemSelected, and is not refreshed on later selections.
     */
    int selectedIndex;

    /**
     * Parallel arrays: position 0 is English with "en" and position 1 is Russian with "ru", so a
     * spinner position indexes languageCodes directly.
     */
    final String[] languageNames = {"English", "Russian"};
    final String[] localizedLanguageNames = {"английский", "русский"};
    final String[] languageCodes = {"en", "ru"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preference);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        AdView adView = new AdView(this);
        LinearLayout adLay = (LinearLayout) findViewById(R.id.adLay);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.BANNER);
        adView.loadAd(adRequest);
        adLay.addView(adView);
        saveButton = (Button) findViewById(R.id.bsave);
        optionText = (TextView) findViewById(R.id.txt_option);
        chooseLangText = (TextView) findViewById(R.id.txt_chooselang);
        Spinner list = (Spinner) findViewById(R.id.langlist);
        prefs = getSharedPreferences("mydata", MODE_PRIVATE);
        saveButton.setOnClickListener(new PreferenceSaveListener(this));
        selectedIndex = prefs.getInt("index", 0);
        // Attached before setSelection below, so the spinner's report of its initial selection can
        // reach onItemSelected and write the stored index back.
        list.setOnItemSelectedListener(this);
        // A stored 0 shows the English label set; any other value, such as 1, shows the
        // Russian-language labels for the same two rows.
        if(selectedIndex==0)
        {

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, this.languageNames);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        list.setAdapter(spinnerArrayAdapter);
        }
        else
        {

        ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, this.localizedLanguageNames);
        spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        list.setAdapter(spinnerArrayAdapter2);

        }

        System.out.println(selectedIndex);
        list.setSelection(selectedIndex);
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

        // The position is committed synchronously before the locale switch; picking row 1 stores
        // 1.
        SharedPreferences.Editor e = prefs.edit();
        e.putInt("index", arg2);
        e.commit();
        if(selectedIndex==0)
        {
        // Position 1 maps to "ru"; the Locale becomes the JVM default and the base context's
        // resource configuration, so later resource lookups in this process use it.
        String myLanguage = languageCodes[arg2];
        Locale locale = new Locale(myLanguage);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        }
        else{
            String myLanguage = languageCodes[arg2];
            Locale locale = new Locale(myLanguage);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        }
    }

    /**
     * Losing the selection changes nothing; the stored index stays.
     */
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        com.google.analytics.tracking.android.p.a((Context) this).a(this);
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Exceptions from this stop call are swallowed.
        try
        {
        com.google.analytics.tracking.android.p.a((Context) this).a();
        }catch(Exception e){}
    }

}
