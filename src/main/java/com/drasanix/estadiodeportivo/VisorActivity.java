/*
 * Shows one news item received in the launching intent's extras, keyed by the DTONoticia class
 * name. Title and summary go into custom text views, and the image loads asynchronously through
 * Universal Image Loader with an unlimited disk cache in the app's cache directory. "Ver" forwards
 * the same object to VisorWebActivity, the share control sends the title and URL as plain text,
 * and the up arrow finishes the activity.
 */
package com.drasanix.estadiodeportivo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasanix.estadiodeportivo.controles.recycler.TextViewNoticia;
import com.drasanix.estadiodeportivo.webservice.dto.DTONoticia;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public class VisorActivity extends ActionBarActivity {
    ImageView ivNoticia;

    Toolbar toolbar;

    TextViewNoticia tvTitular;

    DTONoticia dto;

    TextViewNoticia tvResumen;

    TextView tvVer;

    TextView tvCompartir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visor);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        //obtener la noticia de los extras
        Bundle bundle = getIntent().getExtras();
        // The fully qualified class name is the key, and the same key is used when forwarding the
        // item to the web viewer.
        dto = (DTONoticia) bundle.get(DTONoticia.class.getName());

        //findViews
        tvTitular = (TextViewNoticia) findViewById(R.id.tv_titular);
        tvResumen = (TextViewNoticia) findViewById(R.id.tv_resumen);
        ivNoticia = (ImageView) findViewById(R.id.iv_noticia);
        tvVer = (TextView) findViewById(R.id.tvVer);
        tvCompartir = (TextView) findViewById(R.id.tv_compartir);
        //settext
        if (dto != null) {
            tvTitular.setText(dto.getTitulo());
            tvResumen.setText(dto.getResumen());
        }
        //carga de las imagenes de forma lazy
        File cacheDir = StorageUtils.getCacheDirectory(this);
        // The loader is configured on every onCreate with an unbounded disk cache, so cached
        // images are never evicted by size.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .diskCache(new UnlimitedDiscCache(cacheDir))
                .build();

        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.init(config);
        // displayImage returns at once and fills the ImageView when the download or cache lookup
        // finishes.
        imageLoader.displayImage(dto.getUrlImagen(), ivNoticia);

        tvVer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //intent
                Intent intent = new Intent(VisorActivity.this, VisorWebActivity.class);
                intent.putExtra(DTONoticia.class.getName(), dto);
                startActivity(intent);
            }
        });

        tvCompartir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //share
                Intent sharingIntent = new Intent();
                // ACTION_SEND with text/plain lets the user choose any app that accepts shared
                // text; a title "Gol" and URL u produce the text "Gol u".
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, dto.getTitulo() + " " + dto.getUrl());
                startActivity(sharingIntent);
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_visor, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean resultado;
        // The home item is the up arrow enabled in onCreate; finishing returns to the previous
        // screen.
        if (item.getItemId() == android.R.id.home) {
            //finalizar
            finish();
            resultado = true;
        } else
            resultado = super.onOptionsItemSelected(item);
        return resultado;
    }
}
