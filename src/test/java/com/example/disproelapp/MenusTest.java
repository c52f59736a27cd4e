/*
 * Walks the menu screens, checking for each button which activity starts, that the "nombre" extra
 * is carried along, and where back or close buttons lead. abierta consumes the next intent a
 * screen started, so presses and abierta calls must alternate in the same order. Several screens
 * finish themselves when leaving, so the loops open a fresh screen for each button.
 */
package com.example.disproelapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Test;

/** Los menús con el nombre del usuario, las pantallas que abren y sus regresos. */
public class MenusTest extends PruebaApp {

    @Test
    public void menuPrincipalAbreAmbosMenusConElNombre() {
        Activity menu = abrir(Menu1.class, "Ana");
        assertEquals("Ana le damos la bienvenida", texto(menu, R.id.tv_saludo));
        pulsar(menu, "Temas de apoyo");
        // Going to topics finishes the main menu, so back from topics has to start Menu1 again, as
        // the next lines check.
        assertTrue(menu.isFinishing());
        Activity temas = abierta(menu, Main2Activity_TemasPpal.class, "Ana");
        assertEquals("Ana seleccione Tema de Apoyo", texto(temas, R.id.textView_TraeNombre));
        temas.onBackPressed();
        menu = abierta(temas, Menu1.class, "Ana");
        pulsar(menu, "Interactivo");
        abierta(menu, Interactivo_MainActivity2.class, "Ana");
        // Opened without the extra, the greeting leaves the name out.
        assertEquals("Le damos la bienvenida", texto(abrir(Menu1.class, null), R.id.tv_saludo));
    }

    @Test
    public void temasAbreCadaTemaConElNombre() {
        Activity temas = abrir(Main2Activity_TemasPpal.class, "Ana");
        // These presses do not finish the topics screen, so the same instance is pressed four
        // times.
        pulsar(temas, R.id.textView_PFC);
        abierta(temas, Main2Activity_PFC.class, "Ana");
        pulsar(temas, R.id.textView_Ilum);
        abierta(temas, Main2Activity_Ilum.class, "Ana");
        pulsar(temas, R.id.textView_Gestion);
        abierta(temas, Main2Activity_Gestion.class, "Ana");
        pulsar(temas, "Proyectos");
        Activity proyectos = abierta(temas, MainActivity2_proyectos.class, "Ana");
        assertTrue(textos(proyectos).contains("Proyectos"));
        proyectos.onBackPressed();
        abierta(proyectos, Main2Activity_TemasPpal.class, "Ana");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pfcLlevaElNombreYSusPantallasVuelven() {
        // Each row pairs a button with the tool it starts; these buttons finish PFC, hence a new
        // PFC per row.
        Object[][] herramientas = {
                {R.id.button_Diag, Main2Activity_DiagramasPFC.class},
                {R.id.buttonCalcula, Main2Activity_calculadora2.class},
                {R.id.button9_Seleccion, Main2Activity_SeleccionCondensadores.class},
        };
        for (Object[] boton : herramientas) {
            Activity pfc = abrir(Main2Activity_PFC.class, "Ana");
            pulsar(pfc, (Integer) boton[0]);
            assertTrue(pfc.isFinishing());
            abierta(pfc, (Class<? extends Activity>) boton[1], "Ana");
        }
        // Each row holds a button, the info screen it opens and a text that must appear there;
        // back from each screen returns to PFC with the name.
        Object[][] estaticas = {
                {R.id.button_General, Main2Activity_PFC_infoGeneral.class, "Información general"},
                {R.id.button_Recome, Main2Activity_Recomendaciones.class, "Recomendaciones"},
                {R.id.button_Sobre, Main2Activity_TablaSobre.class, "Tabla de referencia"},
                {R.id.button_Bifasic, Main2Activity_Bifasicos.class, "bifásicos"},
        };
        for (Object[] boton : estaticas) {
            Activity pfc = abrir(Main2Activity_PFC.class, "Ana");
            pulsar(pfc, (Integer) boton[0]);
            Activity pantalla = abierta(pfc, (Class<? extends Activity>) boton[1], "Ana");
            assertTrue(textos(pantalla).contains((String) boton[2]));
            pantalla.onBackPressed();
            pfc = abierta(pantalla, Main2Activity_PFC.class, "Ana");
            assertEquals("Ana está en el módulo PFC", texto(pfc, R.id.textView_traeNombre));
        }
        Activity pfc = abrir(Main2Activity_PFC.class, "Ana");
        // This button only shows a toast and starts nothing.
        pulsar(pfc, R.id.button_Certifi);
        assertEquals("En desarrollo", toast());
        assertNull(shadowOf(pfc).getNextStartedActivity());
        pfc.onBackPressed();
        abierta(pfc, Main2Activity_TemasPpal.class, "Ana");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void interactivoLlevaElNombreYSusPantallasVuelven() {
        // The third column is where back leads: each tool returns to the Interactivo menu except
        // certifications, which returns to Menu1.
        Object[][] botones = {
                {R.id.bt_BancoMotor, MainActivity2_BancoMotor.class, Interactivo_MainActivity2.class},
                {R.id.bt_Calculadora, Main2Activity_calculadora2.class, Interactivo_MainActivity2.class},
                {R.id.bt_seleccion, Main2Activity_SeleccionCondensadores.class, Interactivo_MainActivity2.class},
                {R.id.btDiagramas, Main2Activity_DiagramasPFC.class, Interactivo_MainActivity2.class},
                {R.id.btCertifica, MainActivity2_certificaciones.class, Menu1.class},
        };
        for (Object[] boton : botones) {
            Activity interactivo = abrir(Interactivo_MainActivity2.class, "Ana");
            pulsar(interactivo, (Integer) boton[0]);
            Activity pantalla = abierta(interactivo, (Class<? extends Activity>) boton[1], "Ana");
            pantalla.onBackPressed();
            abierta(pantalla, (Class<? extends Activity>) boton[2], "Ana");
        }
        Activity interactivo = abrir(Interactivo_MainActivity2.class, "Ana");
        assertEquals("Ana está en el módulo Interactivo", texto(interactivo, R.id.tv_traeNombre));
        interactivo.onBackPressed();
        Activity menu = abierta(interactivo, Menu1.class, "Ana");
        assertEquals("Ana le damos la bienvenida", texto(menu, R.id.tv_saludo));
    }

    @Test
    public void iluminacionMuestraLosDatosYCierra() {
        Activity ilum = abrir(Main2Activity_Ilum.class, "Ana");
        // Lamp buttons show product data as a toast and stay on the screen.
        pulsar(ilum, R.id.bt_con1070);
        assertEquals("Referencia: 32510001JP\nVida útil: 30.000 h", toast());
        pulsar(ilum, R.id.btk250MH);
        assertEquals("Balasto 250W\nAplicación: Haluros Métalicos", toast());
        // Close returns to topics with the name.
        pulsar(ilum, "Cerrar");
        abierta(ilum, Main2Activity_TemasPpal.class, "Ana");
    }

    @Test
    public void videosCarganSuDireccion() {
        Activity gestion = abrir(Main2Activity_Gestion.class, "Ana");
        // All three video buttons load into this single WebView, so the last loaded address is
        // checked after each press.
        WebView wb2 = (WebView) gestion.findViewById(R.id.wb2);
        String[][] videos = {
                {"Power", "https://www.youtube.com/watch?v=-PJiVqOxAUU&t=26s"},
                {"Rapidus", "https://www.youtube.com/watch?v=R_OrCzwsJE8&t=14s"},
                {"Analizador", "https://www.youtube.com/watch?v=-EeEHLRbua0"},
        };
        for (String[] video : videos) {
            pulsar(gestion, video[0]);
            assertEquals(video[1], shadowOf(wb2).getLastLoadedUrl());
        }
        // JavaScript must be enabled for the video pages to play.
        assertTrue(wb2.getSettings().getJavaScriptEnabled());
        gestion.onBackPressed();
        abierta(gestion, Main2Activity_TemasPpal.class, "Ana");
    }

    @Test
    public void certificacionesCargaSuPagina() {
        Activity certifica = abrir(MainActivity2_certificaciones.class, "Ana");
        // The toast appears on creation, before any press.
        assertEquals("CARGANDO, POR FAVOR ESPERE", toast());
        assertEquals("http://empresa.example/fichas-tecnicas/",
                shadowOf((WebView) certifica.findViewById(R.id.wbCertifica)).getLastLoadedUrl());
    }

    @Test
    public void cadaDiagramaMuestraSuImagen() {
        Activity diagramas = abrir(Main2Activity_DiagramasPFC.class, "Ana");
        // One ImageView is shared by every button; each press replaces its drawable, checked by
        // resource id.
        ImageView iv = (ImageView) diagramas.findViewById(R.id.iv_Diagramas);
        Object[][] botones = {
                {R.id.btn_conx1f, R.drawable.conxbifasic}, {R.id.btn_Conx3f, R.drawable.conxtrifas},
                {R.id.btn_descarga, R.drawable.resisdescarga}, {R.id.btn_etiq, R.drawable.etiqtrifasico},
                {R.id.btn_sobrePresion, R.drawable.desconexion}, {R.id.btn_tamagno, R.drawable.tamanopfc},
        };
        for (Object[] boton : botones) {
            pulsar(diagramas, (Integer) boton[0]);
            assertEquals(boton[1], shadowOf(iv.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void correoAVentas() {
        Activity[] pantallas = {abrir(Main2Activity_TemasPpal.class, "Ana"), abrir(Main2Activity_SeleccionCondensadores.class, "Ana")};
        for (Activity pantalla : pantallas) {
            pulsar(pantalla, "Enviar correo");
            // The mail intent is wrapped in a chooser, so the real one is read from EXTRA_INTENT.
            Intent selector = shadowOf(pantalla).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
            Intent correo = selector.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("mailto:ventas@tienda.example", correo.getDataString());
            assertEquals("Solicitud desde APP Disproel", correo.getStringExtra(Intent.EXTRA_SUBJECT));
            // Sending mail leaves the screen open.
            assertFalse(pantalla.isFinishing());
        }
    }
}
