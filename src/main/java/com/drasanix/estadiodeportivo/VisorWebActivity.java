package com.drasanix.estadiodeportivo;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drasanix.estadiodeportivo.webservice.dto.DTONoticia;

/**
 * Muestra en un WebView la página de la noticia recibida en los extras bajo el nombre de la clase
 * DTONoticia.
 */
public class VisorWebActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visor_web);
        // setSupportActionBar must come before the two getSupportActionBar() calls, or they do not
        // act on this toolbar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        // Callers must store a DTONoticia under its class name. Any other type throws
        // ClassCastException here, and dto is used with no null check.
        DTONoticia dto = (DTONoticia) getIntent().getExtras().get(DTONoticia.class.getName());

        WebView webView = (WebView) findViewById(R.id.webView);
        //los enlaces se abren dentro del propio WebView
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(dto.getUrl());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //la flecha de la toolbar cierra el visor
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
