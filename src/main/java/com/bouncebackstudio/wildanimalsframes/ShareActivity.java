/*
 * Shows the image Uri from the intent and shares it through a system chooser as an image/png
 * ACTION_SEND, with the Uri in EXTRA_STREAM. On create it also starts two requests: one through c
 * with the Share listeners, and one on the i field with ShareAdLoader.
 */
package com.bouncebackstudio.wildanimalsframes;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.ui.ShareAdFailListener;
import app.ui.ShareAdListener;
import app.ui.ShareAdLoader;
import b.c.b.a.a.c;
import b.c.b.a.a.d;
import b.c.b.a.a.i;
import b.c.b.a.a.r.j;

/**
 * Shows the saved picture and shares it.
 */
public class ShareActivity extends Activity {
   public View cardView;
   public View adLayout;
   public j nativeAd;
   public i interstitialAd;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_share);
      cardView = findViewById(R.id.card_view);
      adLayout = findViewById(R.id.ad_layout);
      Uri uri = getIntent().getData();
      ((ImageView) findViewById(R.id.saved_image)).setImageURI(uri);
      new c(this, new ShareAdListener(this), new ShareAdFailListener(this)).a(new d.a_2().b());
      interstitialAd = new i(this);
      interstitialAd.setAdListener(new ShareAdLoader(this));
      interstitialAd.a(new d.a_2().b());
      // A loaded interstitial is shown first, but the chooser opens whether or not it was loaded.
      findViewById(R.id.share_button).setOnClickListener(v -> {
         if (interstitialAd.isLoaded()) {
            interstitialAd.show();
         }
         // Reuses the Uri captured from the intent; when the screen comes from EditActivity.save,
         // it is the new media store content Uri.
         Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri);
         startActivity(Intent.createChooser(send, getString(R.string.share)));
      });
   }
}
