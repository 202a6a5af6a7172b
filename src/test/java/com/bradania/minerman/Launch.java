package com.bradania.minerman;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bradania.minerman.ui.activities.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the game in Robolectric as Android would (the manifest's application, then the launcher
 * screen), lets the game loop run a few ticks, saves the screen to target/minerman.png and prints
 * the action bar. Run it with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land")
public class Launch {

    @Test
    public void start() throws Exception {
        MainActivity hub = Player.open(MainActivity.class);
        Player.waitMs(15000);
        View screen = hub.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/minerman.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("MinerMan is running. Balances: " + Player.text(hub, R.id.tv_balance_usd) + "  "
                + Player.text(hub, R.id.tv_balance_btc) + "  " + Player.text(hub, R.id.tv_balance_flash)
                + "  messages: " + Player.text(hub, R.id.btn_messages));
        System.out.println("Screen saved to " + file.getAbsolutePath());
    }
}
