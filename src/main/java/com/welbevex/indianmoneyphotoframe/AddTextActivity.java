/*
 * Sets up a full-screen text-entry screen over a transparent window, with the soft keyboard forced
 * open and the EditText focused. Font and colour grids, plus buttons for the keyboard, font style,
 * colour, gravity and done, each get a listener object that receives this activity. The font,
 * colour and gravity listeners also share one off-screen TextView. The done listener gets the
 * on-screen entered-text view. Static helpers draw a view into a bitmap kept in static fields,
 * build a 125-entry HSV colour palette and crop a bitmap to its non-transparent pixels. The
 * options menu shares the app or opens store pages.
 */
package com.welbevex.indianmoneyphotoframe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welbevex.indianmoneyphotoframe.adapters.FontAdapter;

import java.util.ArrayList;

public class AddTextActivity extends AppCompatActivity {
   EditText inputText;
   /**
    * Static, so every captureViewBitmap call overwrites this canvas and the bitmap below, for all
    * instances.
    */
   public static Canvas captureCanvas = null;
   public static Bitmap capturedBitmap = null;
   InputMethodManager inputMethodManager;
   GridView colorGrid;
   LinearLayout colorListLayout;
   GridView fontGrid;
   LinearLayout fontListLayout;
   ImageView fontStyleButton;
   public static Bitmap lastBitmap = null;
   ImageView colorButton;
   ImageView doneButton;
   int gravityMode = 0;
   ImageView gravityButton;
   ImageView keyboardButton;
   Typeface typeface;
   static int defaultTextSize = 80;
   /**
    * Sixteen font file names given to FontAdapter; their array order is the grid order.
    */
   String[] fontFiles = new String[]{"font1.ttf", "font2.ttf", "font3.ttf", "font4.ttf", "font5.ttf", "font6.ttf", "font7.ttf", "font8.ttf", "font9.ttf", "font10.ttf", "font11.ttf", "font12.ttf", "font13.ttf", "font14.ttf", "font15.ttf", "font16.ttf"};
   /**
    * Starts at -1, outside the 0 to 15 index range of fontFiles.
    */
   int selectedFontIndex = -1;

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      this.setContentView(R.layout.activity_add_text);
      // A transparent window lets the screen behind show through.
      this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
      this.inputMethodManager = (InputMethodManager)this.getSystemService("input_method");
      // The keyboard opens before the user taps the field.
      this.inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
      // Never added to the layout; one instance is handed to the font, colour and gravity
      // listeners, so all three work on the same TextView.
      final TextView viewToDraw = new TextView(this);
      this.inputText = (EditText)this.findViewById(R.id.edittext);
      this.inputText.requestFocus();
      this.fontListLayout = (LinearLayout)this.findViewById(R.id.lyfontlist);
      // The font and colour lists take no space until their buttons open them.
      this.fontListLayout.setVisibility(View.GONE);
      this.fontGrid = (GridView)this.findViewById(R.id.gvfontlist);
      fontGrid.setAdapter(new FontAdapter(AddTextActivity.this, fontFiles));

      this.fontGrid.setOnItemClickListener(new FontItemClickListener(this, viewToDraw));
      this.colorListLayout = (LinearLayout)this.findViewById(R.id.lycolorlist);
      this.colorListLayout.setVisibility(View.GONE);
      this.colorGrid = (GridView)this.findViewById(R.id.gvcolorlist);
      // The same list is passed twice to ColorAdapter, so both its list arguments refer to one
      // palette.
      ArrayList<Integer> colors = createColorPalette();
      colorGrid.setAdapter(new ColorAdapter(AddTextActivity.this, getApplicationContext(), android.R.layout.simple_list_item_1, colors, colors));
      this.colorGrid.setOnItemClickListener(new ColorItemClickListener(this, viewToDraw));
      this.keyboardButton = (ImageView)this.findViewById(R.id.iv_keyboard);

      keyboardButton.setOnClickListener(new KeyboardClickListener(AddTextActivity.this));
      fontStyleButton = (ImageView)findViewById(R.id.iv_fontstyle);
      fontStyleButton.setOnClickListener(new FontStyleClickListener(AddTextActivity.this));
      colorButton = (ImageView)findViewById(R.id.iv_color);
      colorButton.setOnClickListener(new ColorClickListener(AddTextActivity.this));
      gravityButton = (ImageView)findViewById(R.id.iv_gravity);
      gravityButton.setOnClickListener(new GravityClickListener(AddTextActivity.this, viewToDraw));
      doneButton = (ImageView)findViewById(R.id.iv_done);
      TextView enteredTextView = (TextView)findViewById(R.id.txtEnteredText);
      // The drawing cache is switched on here, before the done listener is given this view.
      enteredTextView.setDrawingCacheEnabled(true);
      doneButton.setOnClickListener(new TextDoneClickListener(AddTextActivity.this, enteredTextView));
   }

   /**
    * An unmeasured view (height 0 or less) is measured and laid out at its measured size before
    * drawing; an already laid-out view is drawn at its current width and height.
    * Bitmap.createBitmap throws IllegalArgumentException when either size is 0, so a view with no
    * content size cannot be captured. The result is also left in capturedBitmap and captureCanvas.
    */
   public static Bitmap captureViewBitmap(View v) {
      if(v.getMeasuredHeight() <= 0) {
         v.measure(-2, -2);
         capturedBitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
         captureCanvas = new Canvas(capturedBitmap);
         v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
      } else {
         capturedBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
         captureCanvas = new Canvas(capturedBitmap);
         v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
      }

      v.draw(captureCanvas);
      return capturedBitmap;
   }

   /**
    * Alpha is fixed at 255, so every palette colour is fully opaque; h is in degrees, s and v run
    * from 0 to 1.
    */
   public static int toHsvColor(float h, float s, float v) {
      float[] hsv = new float[]{h, s, v};
      return Color.HSVToColor(255, hsv);
   }

   /**
    * Each hue loop visits 0, 20, ... 360, which is 19 hues. The result is 19 full colours, then 57
    * tints, then 38 shades, then 11 greys, 125 entries in all, in that order. Grid positions
    * depend on this order.
    */
   public static ArrayList<Integer> createColorPalette() {
      ArrayList<Integer> colors = new ArrayList<>();

      int h;
      for(h = 0; h <= 360; h += 20) {
         colors.add(toHsvColor(h, 1.0F, 1.0F));
      }

      // Tints are grouped per hue. For h = 20 the list gets saturations 0.25, 0.5 and 0.75 next to
      // each other, all at full value.
      for(h = 0; h <= 360; h += 20) {
         colors.add(toHsvColor(h, 0.25F, 1.0F));
         colors.add(toHsvColor(h, 0.5F, 1.0F));
         colors.add(toHsvColor(h, 0.75F, 1.0F));
      }

      // Darker shades keep full saturation and drop the value to 0.5 and 0.75.
      for(h = 0; h <= 360; h += 20) {
         colors.add(toHsvColor(h, 1.0F, 0.5F));
         colors.add(toHsvColor(h, 1.0F, 0.75F));
      }

      // Grey scale from black to white
      for(int step = 0; step <= 10; ++step) {
         // With saturation 0 the hue has no effect. step/10 gives values 0.0, 0.1 ... 1.0, from
         // black to white.
         colors.add(toHsvColor(0.0F, 0.0F, step / 10.0F));
      }

      return colors;
   }

   /**
    * Scans every pixel with getPixel and keeps the bounding box of pixels whose alpha is above 0.
    * Example: in a 10x10 bitmap with visible pixels only at (2,3) and (5,7), the box is x 2..5 and
    * y 3..7, so the crop starts at (2,3) and is 4 wide and 5 high. The cost grows with width times
    * height.
    */
   Bitmap trimTransparentBorder(Bitmap bitmap) {
      int minX = bitmap.getWidth();
      int maxX = -1;
      int minY = bitmap.getHeight();
      int maxY = -1;

      for(int y = 0; y < bitmap.getHeight(); ++y) {
         for(int x = 0; x < bitmap.getWidth(); ++x) {
            // Shifting the ARGB int right by 24 and masking with 255 isolates the alpha byte.
            if((bitmap.getPixel(x, y) >> 24 & 255) > 0) {
               if(x < minX) {
                  minX = x;
               }

               if(x > maxX) {
                  maxX = x;
               }

               if(y < minY) {
                  minY = y;
               }

               if(y > maxY) {
                  maxY = y;
               }
            }
         }
      }

      // False only when no pixel had alpha, because maxX then stays -1 and is below minX. In that
      // case null is returned instead of a bitmap.
      if(maxX >= minX && maxY >= minY) {
         return Bitmap.createBitmap(bitmap, minX, minY, maxX - minX + 1, maxY - minY + 1);
      } else {
         return null;
      }
   }

   public void onBackPressed() {
      super.onBackPressed();
      this.finish();
   }

   public boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.menu_main, menu);
      return true;
   }

   /**
    * The home item goes back and returns true without calling super. Share sends plain text, and
    * the two store items open URLs with a toast when nothing can handle them. Every other path
    * ends in super.
    */
   public boolean onOptionsItemSelected(MenuItem item) {
      if(item.getItemId() == android.R.id.home) {
         try {
            this.onBackPressed();
         } catch (Exception ex) {
            ex.printStackTrace();
         }

         return true;
      } else {
         if(item.getItemId() == R.id.share_app) {
            // The message and store URL are joined with no separator between them.
            String shareText = AppState.shareMessage + AppState.appStoreUrl;
            Intent sendIntent = new Intent();
            sendIntent.setAction("android.intent.action.SEND");
            sendIntent.setType("text/plain");
            sendIntent.putExtra("android.intent.extra.TEXT", shareText);
            this.startActivity(sendIntent);
         } else {
            Intent storeIntent;
            if(item.getItemId() == R.id.moreapp) {
               storeIntent = new Intent("android.intent.action.VIEW", Uri.parse(AppState.developerPageUrl));

               try {
                  this.startActivity(storeIntent);
               } catch (ActivityNotFoundException notFound) {
                  Toast.makeText(this.getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
               }
            } else if(item.getItemId() == R.id.rate_us) {
               storeIntent = new Intent("android.intent.action.VIEW", Uri.parse(AppState.appStoreUrl));

               try {
                  this.startActivity(storeIntent);
               } catch (ActivityNotFoundException notFound) {
                  Toast.makeText(this.getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
               }
            }
         }

         return super.onOptionsItemSelected(item);
      }
   }
}
