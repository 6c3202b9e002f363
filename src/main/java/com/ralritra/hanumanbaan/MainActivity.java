/*
 * Builds on the inherited screen and sets the Hindi string only after super.onCreate, so it
 * overrides whatever text that setup placed.
 */
package com.ralritra.hanumanbaan;

import android.os.Bundle;

/**
 * The launcher and the Hindi screen: Englishh's screen, with the same size buttons, audio, ads and
 * menu, showing the text in Devanagari.
 */
public class MainActivity extends Englishh {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lyricsText.setText(R.string.hindi);
    }
}
