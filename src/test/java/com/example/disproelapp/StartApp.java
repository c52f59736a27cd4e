/*
 * Starts the activity the manifest marks as launcher, prints its visible texts and saves a PNG
 * capture, all in a single test. The class comes from the launch intent and is loaded by
 * reflection, so the test names no screen. NATIVE graphics mode makes draw produce real pixels for
 * the capture.
 */
package com.example.disproelapp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Arranque de la app en Robolectric: abre la pantalla que el manifiesto declara como LAUNCHER,
 * imprime sus textos y guarda una captura en target/inicio.png. README: mvn -q test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends PruebaApp {

    @Test
    public void arrancar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent inicio = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> clase = Class.forName(inicio.getComponent().getClassName()).asSubclass(Activity.class);
        Activity actividad = Robolectric.buildActivity(clase, inicio).setup().get();

        View raiz = actividad.getWindow().getDecorView();
        System.out.println("Pantalla: " + clase.getSimpleName());
        for (TextView tv : vistasDeTexto(raiz)) {
            // Empty texts print their hint in brackets, so empty input fields still show up.
            System.out.println("  " + (tv.getText().length() > 0 ? tv.getText() : "[" + tv.getHint() + "]"));
        }

        // The bitmap takes the decor view's size as laid out by setup.
        Bitmap imagen = Bitmap.createBitmap(raiz.getWidth(), raiz.getHeight(), Bitmap.Config.ARGB_8888);
        raiz.draw(new Canvas(imagen));
        // The relative path resolves against the working directory, and the target directory must
        // already exist.
        try (FileOutputStream salida = new FileOutputStream("target/inicio.png")) {
            imagen.compress(Bitmap.CompressFormat.PNG, 100, salida);
        }
        System.out.println("Captura: target/inicio.png");
    }
}
