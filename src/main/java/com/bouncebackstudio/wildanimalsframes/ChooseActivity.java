/*
 * Builds the first screen. It starts the request made by c with the Choose listeners, then wires
 * one button to a system picker for any image type and another to SavedWorkActivity. A picked
 * image's Uri comes back through onActivityResult and is passed on unchanged as the data of an
 * EditActivity intent.
 */
package com.bouncebackstudio.wildanimalsframes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.ChooseAdFailListener;
import app.ui.ChooseAdListener;
import b.c.b.a.a.c;
import b.c.b.a.a.d;
import b.c.b.a.a.r.j;

/**
 * The first screen: a native ad card, a photo picker and the way to the saved pictures.
 */
public class ChooseActivity extends Activity {
   /**
    * Request code that onActivityResult matches; results carrying any other code are ignored.
    */
   public static final int PICK_PHOTO = 1;

   public View cardView;
   public View adLayout;
   public j nativeAd;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_choose);
      cardView = findViewById(R.id.card_view);
      adLayout = findViewById(R.id.ad_layout);
      new c(this, new ChooseAdListener(this), new ChooseAdFailListener(this)).a(new d.a_2().b());
      findViewById(R.id.choose_button).setOnClickListener(v -> startActivityForResult(
            new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PHOTO));
      findViewById(R.id.my_work_button).setOnClickListener(v ->
            startActivity(new Intent(this, SavedWorkActivity.class)));
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // A cancel, a foreign request code or a missing intent starts nothing; ChooseActivityTest
      // checks the cancel case.
      if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null) {
         startActivity(new Intent(this, EditActivity.class).setData(data.getData()));
      }
   }
}
