/*
 * Shows a four-column staggered grid of wallpaper thumbnails built from a fixed array of image
 * URLs, and opens a detail screen for the tapped one. onCreate requests storage permission, then
 * asks the consent platform for an update. Ads start only once consent allows ad requests, either
 * at once from stored consent or later from the consent form callback. The AtomicBoolean guard
 * lets both paths call the same starter while startAds runs at most once. A tap passes the cell
 * position as a string extra to ThemeActivity, and the options menu opens InfoActivity.
 */
package com.projeto.wallpapersproject;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends AppCompatActivity{

    Adaptador adaptador;
    private RecyclerView recyclerView;
    String newString;
    private AdView mAdView;
    private ConsentInformation consentInformation;
    /**
     * Flipped to true by the first initializeMobileAdsSdk call, so later calls from the other
     * consent path do nothing.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private InterstitialAd mInterstitialAd;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;

    }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {

            int id = item.getItemId();

            //noinspection SimplifiableIfStatement
            if (id == R.id.info)
            {

                startActivity(new Intent(MainActivity.this, InfoActivity.class));
                return true;
            }

            // Only the info item is consumed here; every other item falls through to the default
            // handling.
            return super.onOptionsItemSelected(item);
        }




        /**
         * Request code sent with the storage permission request in onCreate.
         */
        private static final int REQUEST_CODE = 1 ;
    /**
     * Fixed list of image URLs handed whole to the adapter that fills the grid.
     */
    static String[] link = new String[]{
            "https://i.ibb.co/vH4Hff0/1D.png",
            "https://i.ibb.co/rQD9Lwx/2D.png",
            "https://i.ibb.co/tC7v9Bp/3D.png",
            "https://i.ibb.co/XtRQK2m/4D.png",
            "https://i.ibb.co/J30d2rG/5D.png",
            "https://i.ibb.co/my9vDdM/6D.png",
            "https://i.ibb.co/0Z8GqTb/7D.png",
            "https://i.ibb.co/ZWXnDKY/8D.png",
            "https://i.ibb.co/gwYh7zc/9D.png",
            "https://i.ibb.co/q1f9y6Y/10D.png",
            "https://i.ibb.co/SyhgfZc/11D.png",
            "https://i.ibb.co/YpVxgm9/12D.png",
            "https://i.ibb.co/Gt8WhZg/13D.png",
            "https://i.ibb.co/zH2Tr5g/14D.png",
            "https://i.ibb.co/djDt4XH/15D.png",
            "https://i.ibb.co/0XvxLST/16D.png",
            "https://i.ibb.co/w4XxYZ7/17D.png",
            "https://i.ibb.co/02d2mKV/18D.png",
            "https://i.ibb.co/PQmdhph/19D.png",
            "https://i.ibb.co/zZMfMRs/20D.png",
            "https://i.ibb.co/9vB8901/21D.png",
            "https://i.ibb.co/10gK0SX/22D.png",
            "https://i.ibb.co/d44G0GS/23D.png",
            "https://i.ibb.co/bdZwk20/24D.png",
            "https://i.ibb.co/QdWCDz1/25D.png",
            "https://i.ibb.co/0MMrKDz/26D.png",
            "https://i.ibb.co/8MJSCCZ/27D.png",
            "https://i.ibb.co/QfKqsT0/28D.png",
            "https://i.ibb.co/gD8v22k/29D.png",
            "https://i.ibb.co/hyRmdGF/30D.png",
            "https://i.ibb.co/3BM1Mns/31D.png",
            "https://i.ibb.co/fYd53DG/32D.png",
            "https://i.ibb.co/18DnBrZ/33D.png",
            "https://i.ibb.co/DtxRVwv/34D.png",
            "https://i.ibb.co/R9WqJzy/35D.png",
            "https://i.ibb.co/hfJ1jxS/36D.png",
            "https://i.ibb.co/Tm13x3B/37D.png",
            "https://i.ibb.co/cTfTFLM/38D.png",

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);



        setContentView(R.layout.activity_main);


        ActivityCompat.requestPermissions(MainActivity.this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_CODE);




        // Marks the user as not under the age of consent for the consent request.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();

        consentInformation = UserMessagingPlatform.getConsentInformation(MainActivity.this);

        // Runs asynchronously: after a successful update the consent form is loaded and shown if
        // required, and its callback starts ads once ads may be requested.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        this, loadAndShowError -> {
                            if (consentInformation.canRequestAds()) {
                                initializeMobileAdsSdk();
                            }
                        }),
                requestConsentError -> {
                    // Consent gathering failed.
                });

        // Uses consent already stored on the device so ads can start without waiting for the
        // update above; the guard in initializeMobileAdsSdk stops the callback from starting them
        // a second time.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk();
        }






        recyclerView = findViewById(R.id.recyclerView);

        // Four vertical columns whose cells may differ in height.
        RecyclerView.LayoutManager customLayoutManager = new StaggeredGridLayoutManager(4,StaggeredGridLayoutManager.VERTICAL);


        adaptador = new Adaptador(this,link);
        recyclerView.setLayoutManager(customLayoutManager);

        // Tells the RecyclerView that adapter changes don't alter its own size, so it can skip
        // measuring itself again.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adaptador);


        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(
                        getApplicationContext(), recyclerView ,new RecyclerItemClickListener.OnItemClickListener() {
                    @Override public void onItemClick(View view, int position) {


                        Intent intent = new Intent(MainActivity.this, ThemeActivity.class);


                        // The position goes as a string, so the fifth cell sends "4".
                        intent.putExtra("PATH_PICTURE", position+"");
                        startActivity(intent);

                        // The detail screen is started first, and the interstitial is then shown
                        // over it when one is held. Otherwise only a debug line is logged.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(MainActivity.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }








                    }
                    @Override public void onLongItemClick(View view, int position) {


                    }

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    }
                })
        );

    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the old value, so only the first caller sees false and goes on. If
        // both the stored-consent check and the form callback arrive, the second one returns here.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        startAds();
    }

    void startAds() {
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        // The banner request is made right after initialize is called, without waiting for its
        // completion callback.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



    }



}
