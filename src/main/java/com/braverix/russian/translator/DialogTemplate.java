/*
 * Lists fixed English phrases under a banner ad; tapping one hands its position to
 * TemplateItemClickListener, which reads the phrase back from templates, opens the translator with
 * it prefilled and finishes this screen. The templates list and the adapter share one order, so a
 * row position is also a list index. onStart and onStop each make one call into the analytics
 * package, and exceptions from the stop call are ignored.
 */
package com.braverix.russian.translator;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class DialogTemplate extends Activity {
    /**
     * Raw list of phrases, filled in onCreate and read by TemplateItemClickListener with the
     * clicked position.
     */
    ArrayList templates;
    ListView templateList;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        this.setContentView(R.layout.dialogsave);
        this.setTitle(null);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        AdView adView = new AdView(this);
        LinearLayout adLay = (LinearLayout) this.findViewById(R.id.linearlayout);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.BANNER);
        adView.loadAd(adRequest);
        adLay.addView(adView);
        templates = new ArrayList();
        this.templateList = (ListView) this.findViewById(R.id.lst_templates);

        templates.add("How are you?");
        templates.add("Where are you?");
        templates.add("What is your name?");
        templates.add("May i help you?");
        templates.add("Will you please help me");
        templates.add("How can i reach the railway station?");
        templates.add("Please give me some water..");
        templates.add("I like whoever serves foods well");
        templates.add("We will go to moscow tomorrow");
        templates.add("Did you take my book?");
        templates.add("Where are you going?");
        templates.add("Let us meet one hour before the program.");
        templates.add(" I am fine. How about yourself ?");
        templates.add("That is great to hear.");
        templates.add("Thank you for your help.");
        templates.add("What do you feel like eating this morning ?");
        templates.add("That sounds pretty good.");
        templates.add("How much is this sweater?");
        // The adapter shows each entry in list order, so tapping row 2 passes "What is your name?"
        // to the listener.
        ArrayAdapter aa = new ArrayAdapter(this, android.R.layout.simple_list_item_1, templates);
        templateList.setAdapter(aa);
        templateList.setOnItemClickListener(new TemplateItemClickListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        com.google.analytics.tracking.android.p.a((Context) this).a(this);
    }
    @Override
    protected void onStop() {
        super.onStop();
        try
        {
        com.google.analytics.tracking.android.p.a((Context) this).a();
        }catch(Exception e){}
    }

}
