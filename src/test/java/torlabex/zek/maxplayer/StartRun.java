package torlabex.zek.maxplayer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubs.AdService;
import unnamed.AppConfig;

/**
 * The README's start command: the app in Robolectric, its host here, with the media store
 * stand-in holding a few videos in two folders and the ad service stand-in running. It launches
 * Start_Activity and saves what it shows to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    @Test
    public void start() throws Exception {
        TestDevice.register();
        // Under target rather than a temporary folder, so the files stay after the run. The sizes
        // are 700 MiB, 1.2 GiB and 50 MiB.
        File storage = new File("target/start-run");
        TestDevice.add(new File(storage, "Movies"), "Holiday", 734003200L);
        TestDevice.add(new File(storage, "Movies"), "Concert", 1288490188L);
        TestDevice.add(new File(storage, "Camera"), "Birthday", 52428800L);
        AdService service = new AdService(new File("stubs/promoted-apps.json"));
        AppConfig.adServiceUrl = service.getUrl();
        try {
            Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
            TestDevice.settle();
            View screen = start.getWindow().getDecorView();
            // The decor view has its size after setup. Native graphics mode is what gives draw()
            // real pixels to save.
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Start_Activity is running; its screen is in target/start-screen.png");
        } finally {
            // Runs even if drawing or saving fails, so the service always stops.
            service.stop();
        }
    }
}
