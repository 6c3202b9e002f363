/*
 * Shows a fixed romanized hymn text in a TextView and lets the user make its type one pixel larger
 * or smaller per tap. It plays a bundled audio track through one play/pause button and loads a
 * banner ad plus an interstitial ad that is shown as soon as it finishes loading. An options menu
 * switches between this screen and MainActivity. All setup happens in onCreate; the MediaPlayer
 * created there is shared by the button and completion listeners and is released in onDestroy. The
 * isPressed flag keeps the button icon in step with playback.
 */
package com.ralritra.hanumanbaan;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Englishh extends AppCompatActivity {

    TextView lyricsText;
    String lyrics;
    Button audioButton;
    Button bnn;
    ImageButton btn2;
    ImageButton btnshare;
    AdView mAdView1;
    MediaPlayer mp;
    /**
     * True while the button shows the pause icon. Each click flips it and track completion resets
     * it to false, so it matches the player only as long as those two paths are the only ones that
     * start or stop playback.
     */
    boolean isPressed = false;
    private InterstitialAd interstitialAd;
    /**
     * Ad unit used only for the interstitial requested in onCreate.
     */
    private static final String AD_UNIT_ID="ca-app-pub-0000000000000000/0000000000";
    ImageButton btnrate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_englishh);

        lyricsText = findViewById(R.id.txt2);
        // The trailing run of newlines adds empty lines after the closing couplet, so the text
        // runs on past the last verse.
        lyrics = "Doha\n" +
                "\n" +
                "Nishchaya Prema Pratiti Te, Binaya Karai Sanman ।\n" +
                "Tehi Ke Karaja Sakala Shubha, Siddha Karai Hanuman ॥\n" +
                "\n" +
                "Chaupai\n" +
                "\n" +
                "Jai Hanumant Sant Hitakari ।\n" +
                "Suni Leejai Prabhu Araja Hamari ॥\n" +
                "Jan Ke Kaja Vilamb Na Kijai।\n" +
                "Atura Dauri Maha Sukha Dijai॥\n" +
                "Jaise Kudee Sindhu Mahi Para।\n" +
                "Surasa Badana Paithi Bistara॥\n" +
                "Age Jaye Lankini Roka।\n" +
                "Marehu Laat Gayi Sura Loka॥\n" +
                "Jay Vibhishana Ko Sukha Dinha।\n" +
                "Sita Nirakhi Parama Pada Linha॥\n" +
                "Baga Ujari Sindhu Maha Bora।\n" +
                "Ati Atura Yama Katara Tora॥\n" +
                "Akshaya Kumara Ko Mari Sanhara।\n" +
                "Luma Lapeti Lanka Ko Jara॥\n" +
                "Laha Samana Lanka Jari Gai।\n" +
                "Jaya Jaya Dhuni Sura Pura Maha Bhayee॥\n" +
                "Ab Vilamb Kehi Karan Swami।\n" +
                "Kripa Karahoon Ura Antaryami॥\n" +
                "Jai Jai Lakshmana Prana Ke Data।\n" +
                "Atura Hoy Dukha Karahun Nipata॥\n" +
                "Jai Giridhara Jai Jai Sukh Sagar।\n" +
                "Sur Samuha Samarath Bhatanagar॥\n" +
                "Om Hanu Hanu Hanu Hanu Hanumant Hathile।\n" +
                "Bairiheen Maru Bajra Ki Kile॥\n" +
                "Gada Bajra Lai Bairiheen Maro।\n" +
                "Maharaj Prabhu Dasa Ubaro॥\n" +
                "Omkara Hunkara Mahaprabhu Dhavo।\n" +
                "Bajra Gada Hanu Vilamb Na Lavo॥\n" +
                "Om Hreem Hreem Hreem Hanumant Kapisa।\n" +
                "Om Hum Hum Hum Hanu Ari Ura Shisha॥\n" +
                "Satya Hou Hari Shapatha Payake।\n" +
                "Ramdoot Dharu Maru Dhaya Ke॥\n" +
                "Jai Jai Jai Hanumant Agadha।\n" +
                "Dukha Pavat Jan Kehi Aparadha॥\n" +
                "Puja Jap Tap Nema Achara।\n" +
                "Nahin Janat Kachhu Dasa Tumhara॥\n" +
                "Vana Upavana Mag Giri Griha Mahin।\n" +
                "Tumhare Bal Hum Darapat Nahin॥\n" +
                "Paya Paraun Kara Jori Manavon।\n" +
                "Yahi Avasara Ab Kehi Goharavon॥\n" +
                "Jaya Anjani Kumar Balavanta।\n" +
                "Shankara Suvana Dhira Hanumanta॥\n" +
                "Badana Karala Kala Kula Ghalak।\n" +
                "Rama Sahaya Sada Pratipalak॥\n" +
                "Bhoot Pret Pishacha Nishachara।\n" +
                "Agni Baitala Kal Marimara॥\n" +
                "Inhein Maru Tohi Shapatha Ram Ki।\n" +
                "Rakhu Natha Marajada Nam Ki॥\n" +
                "Janakasuta Hari Dasa Kahavo।\n" +
                "Taki Shapatha Vilamba Na Lavo॥\n" +
                "Jai Jai Jai Dhuni Hota Akasha।\n" +
                "Sumirata Hota Dusaha Dukha Nasha॥\n" +
                "Charana Sharana Kari Jori Manavon।\n" +
                "Yahi Avasara Ab Kehi Goharavon॥\n" +
                "Uthu Uthu Chalu Tohin Rama Duhai।\n" +
                "Panya Paraun Kara Jori Manai॥\n" +
                "Om Chan Chan Chan Chan Chapala Chalanta।\n" +
                "Om Hanu Hanu Hanu Hanu Hanumanta॥\n" +
                "Om Han Han Hanka Deta Kapi Chanchala।\n" +
                "Om San San Sahama Parane Khala Dala॥\n" +
                "Apane Jana Ko Turata Ubaro।\n" +
                "Sumirata Hoya Ananda Hamaro॥\n" +
                "Yahi Bajrang Baan Jehi Maro।\n" +
                "Tahi Kaho Phira Kauna Ubaro॥\n" +
                "Patha Karai Bajrang Baan Ki।\n" +
                "Hanumata Raksha Karai Prana Ki॥\n" +
                "Yaha Bajrang Baan Jo Japai।\n" +
                "Tehi Te Bhuta Preta Saba Kampe॥\n" +
                "Dhupa Deya Aru Japai Hamesha।\n" +
                "Take Tana Nahin Rahe Kalesha॥\n" +
                "\n" +
                "Doha\n" +
                "\n" +
                "Prem Prateet Kapi Bhajai, Sada Dharai Ura Dhyan।\n" +
                "Tehi Ke Karaj Sakala Shubha, Siddha Karai Hanuman॥\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "";
        lyricsText.setText(lyrics);

        ImageView increaseTextBtn = findViewById(R.id.increaseTextBtn);
        increaseTextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getTextSize returns pixels, so passing COMPLEX_UNIT_PX keeps each step at
                // exactly one pixel, for example 48px becomes 49px; passing the value back in the
                // default sp unit would scale it again.
                lyricsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, lyricsText.getTextSize() + 1);
            }
        });

        ImageView decreaseTextBtn = findViewById(R.id.decreaseTextBtn);
        decreaseTextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pixel arithmetic as the increase button, one pixel smaller per tap.
                lyricsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, lyricsText.getTextSize() - 1);
            }
        });
        // A fresh interstitial is requested every time this activity is created. Load results
        // arrive later on the main thread, so setting the listener after loadAd still receives
        // onAdLoaded.
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        AdRequest adRequest=new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Showing only when isLoaded is true keeps show from being called on an ad that
                // has nothing ready.
                if(interstitialAd.isLoaded())
                {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdOpened() {

            }
        });

        // Initializes the Mobile Ads SDK with the app ID before the banner request is made.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView1 = findViewById(R.id.adView1);

        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);
        // Every callback is empty, so the banner keeps its default behaviour whether it loads,
        // fails, opens, leaves the app or closes.
        mAdView1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });
        audioButton = findViewById(R.id.btn);
        // create returns an already prepared player, so the click handler can call start directly
        // without prepare.
        mp = MediaPlayer.create(this, R.raw.bajrang_baan);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                // After completion the next start replays from the beginning. Resetting the flag
                // here makes that next click show the pause icon rather than the play icon.
                isPressed = false;
                audioButton.setBackgroundResource(R.drawable.icon_play_whtie);
            }
        });
        audioButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Start or pause follows the player's real state, while the icon follows
                // isPressed. Trace: first click, not playing and flag false, so it starts, shows
                // pause and the flag becomes true. Second click, playing and flag true, so it
                // pauses, shows play and the flag becomes false.
                if (mp.isPlaying()) {
                    mp.pause();
                } else {
                    mp.start();
                }
                if (isPressed) {
                    audioButton.setBackgroundResource(R.drawable.icon_play_whtie);
                } else {
                    audioButton.setBackgroundResource(R.drawable.icon_pause_white);
                }
                isPressed = !isPressed;
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // The Hindi item opens MainActivity. FLAG_ACTIVITY_SINGLE_TOP reuses an instance only when
        // it is already at the top of the task, which is not the case while this screen is
        // showing.
        if(id==R.id.hindi)
        {
            Intent i=new Intent(getApplicationContext(),MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
        }

        if(id==R.id.english)
        {
            // Choosing the screen that is already on top keeps it and its player, not a second one.
            Intent i=new Intent(getApplicationContext(),Englishh.class);
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
        }

        // The superclass result is returned even when one of the items above was handled here.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Each new instance, such as one created after a configuration change, builds its own player
     * in onCreate, so playback state does not carry over.
     */
    protected void onDestroy(){
        super.onDestroy();
        // Frees the player's native resources. The listeners set in onCreate hold this player, so
        // nothing may touch mp after this call.
        mp.release();
    }
}
