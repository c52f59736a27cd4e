/*
 * Shows a remote page in a WebView with JavaScript, file access and app cache turned on, after
 * showing a loading toast. ChromeClient supports full-screen video by saving the window's system
 * UI flags and requested orientation, then laying the video view over the decor view.
 * onHideCustomView removes that view and restores both values before notifying the WebView. Back
 * goes to Menu1 with the user name.
 */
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity2_certificaciones extends AppCompatActivity {
    String nombre_usuario;
    WebView wbCertifica;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_activity2_certificaciones);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        nombre_usuario=getIntent().getStringExtra("nombre");

        wbCertifica=(WebView)findViewById(R.id.wbCertifica);

        wbCertifica.setWebChromeClient(new ChromeClient());
        // Setting any WebViewClient, even the empty Browser_Home, keeps followed links inside this
        // WebView instead of handing them to another app.
        wbCertifica.setWebViewClient(new Browser_Home());

        WebSettings ws= wbCertifica.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setAllowFileAccess(true);
        ws.setAppCacheEnabled(true);

        Toast.makeText(this, "CARGANDO, POR FAVOR ESPERE", Toast.LENGTH_LONG).show();
       wbCertifica.loadUrl("http://empresa.example/fichas-tecnicas/");
    }
    private class Browser_Home extends WebViewClient{
    }
    private class ChromeClient extends  WebChromeClient{
        private View mCustomView;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        protected FrameLayout mFullscreenContainer;
        private  int mOriginalOrientation; private int mOriginalSystemUiVisibility;
        ChromeClient(){}
        /**
         * Returns null while no full-screen view is shown; otherwise it decodes the poster_video
         * drawable.
         */
        public Bitmap getDefaultVideoPoster(){
            if(mCustomView==null){
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.poster_video);
        }
        /**
         * Undoes onShowCustomView in order: it removes the view from the decor view, restores the
         * saved UI flags and orientation, then tells the WebView through the callback before
         * clearing it.
         */
        public void onHideCustomView(){
            ((FrameLayout)getWindow() .getDecorView()).removeView(this.mCustomView);
            this.mCustomView=null;
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback=null;
        }
        public  void onShowCustomView(View paramVIew, CustomViewCallback paramCustomViewCallback){
            // A show request while a view is already up hides the current one instead of showing
            // the new view.
            if(this.mCustomView!=null){
                onHideCustomView();
                return;
            }this.mCustomView= paramVIew;
            // The flags and orientation are captured before the view is added and the flags
            // change, so onHideCustomView can restore the state from before full screen.
            this.mOriginalSystemUiVisibility=getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation=getRequestedOrientation();
            this.mCustomViewCallback=paramCustomViewCallback;
            ((FrameLayout)getWindow().getDecorView()).addView(this.mCustomView,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }
    @Override
    public void onBackPressed() {
        Intent ex = new Intent(MainActivity2_certificaciones.this, Menu1.class);
        ex.putExtra("nombre",nombre_usuario);
        startActivity(ex);

        finish();
    }
}
