package com.example.disproelapp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the selected video inside wb2 instead of handing it to another app.
 */
public class Main2Activity_Gestion extends AppCompatActivity {

    WebView wb2;
    String nombre_usuario;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2__gestion);

        //metodos para poner el icono y el nombre de la aplicación
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        nombre_usuario= getIntent().getStringExtra("nombre");

        // wb2 is set up only when a button is pressed, so it stays blank until then.
        wb2=(WebView) findViewById(R.id.wb2);
    }

    //Con este código se evita que, al pulsar el botón de Reroceder, se cierre la App
    public void onBackPressed(){
        Intent i0 = new Intent (Main2Activity_Gestion.this, Main2Activity_TemasPpal.class);
        i0.putExtra("nombre",nombre_usuario);
        startActivity(i0);
        finish();

    }

    //Carga en el WebView el video correspondiente al botón pulsado
    public void seleccionGestion(View view){
        switch (view.getId()){
            // The three cases differ only in the address loaded.
            case R.id.ib_power:{
                //metodo para controlar que se abra en pagina web y no en la aplicacion de youtube
                wb2.setWebChromeClient(new ChromeClient());
                // Setting a WebViewClient keeps links inside wb2 instead of opening an external
                // app.
                wb2.setWebViewClient(new Browser_Home());
                WebSettings webSettings= wb2.getSettings();
                // JavaScript is needed for the video player page to work.
                webSettings.setJavaScriptEnabled(true);
                webSettings.setAllowFileAccess(true);
                webSettings.setAppCacheEnabled(true);
                wb2.loadUrl("https://www.youtube.com/watch?v=-PJiVqOxAUU&t=26s");
                break;
            }
            case R.id.ib_rapidus:{
                //metodo para controlar que se abra en pagina web y no en la aplicacion de youtube
                wb2.setWebChromeClient(new ChromeClient());
                wb2.setWebViewClient(new Browser_Home());
                WebSettings webSettings= wb2.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setAllowFileAccess(true);
                webSettings.setAppCacheEnabled(true);
                wb2.loadUrl("https://www.youtube.com/watch?v=R_OrCzwsJE8&t=14s");
                break;
            }
            case R.id.ib_analizador:{
                //metodo para controlar que se abra en pagina web y no en la aplicacion de youtube
                wb2.setWebChromeClient(new ChromeClient());
                wb2.setWebViewClient(new Browser_Home());
                WebSettings webSettings= wb2.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setAllowFileAccess(true);
                webSettings.setAppCacheEnabled(true);
                wb2.loadUrl("https://www.youtube.com/watch?v=-EeEHLRbua0");
                break;
            }
        }
    }
    /**
     * Passes both callbacks straight to the base class; it exists so that navigation stays in the
     * WebView.
     */
    private class Browser_Home extends WebViewClient {
        @Override public void onPageStarted(WebView wb2, String url, Bitmap favicon){
            super.onPageStarted(wb2, url,favicon);
        }
        @Override public void onPageFinished(WebView view, String url){
            super.onPageFinished(view,url);
        }
    }
    //Muestra y oculta el video en pantalla completa sobre la vista de la actividad
    private class ChromeClient extends WebChromeClient {
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        protected FrameLayout mFullscreenContainer;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;
        ChromeClient() {}
        /**
         * Returns null while nothing is shown full screen; otherwise decodes the poster_video bitmap.
         */
        public Bitmap getDefaultVideoPoster(){
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(Main2Activity_Gestion.this.getApplicationContext().getResources(), R.drawable.poster_video);
        }
        /**
         * Must run only after onShowCustomView, because mCustomViewCallback is dereferenced and
         * would be null otherwise.
         */
        public void onHideCustomView(){
            ((FrameLayout)getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            // Restores the visibility flags and orientation saved on entry, then tells the WebView
            // the view is gone.
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }
        public void onShowCustomView(View paramView, CustomViewCallback paramCustomViewCallback){
            // A second request while one view is already shown closes the current one instead of
            // stacking two.
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = paramView;
            // Saved before the change so onHideCustomView can put the window back.
            this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = getRequestedOrientation();
            this.mCustomViewCallback = paramCustomViewCallback;
            ((FrameLayout)getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }

    }
}
