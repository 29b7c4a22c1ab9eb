/*
 * The setup logs in to the test backend with a GET request and hands the session to
 * AlterApiManager. It then resets the shared singletons, builds the launcher activity and walks
 * Main, About and Widgets by tapping. The single test then works each widget and checks what it
 * shows, the intents it starts, and what the backend receives. The helpers poll the main looper
 * with deadlines, walk the view tree for texts, classes or a clickable view, and read control
 * values from the shown screen's descriptor.
 */
package com.dalvemex.stubs.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.ExifInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvemex.ViewIds;
import com.dalvemex.components.activity.AppUser;
import com.dalvemex.components.activity.DalvemexActivity;
import com.dalvemex.data.alterapi.AlterApiManager;
import com.dalvemex.data.helpers.NodeUtils;
import com.dalvemex.data.repository.parser.ParsingDataRepository;
import com.dalvemex.data.systemdisplay.views.BackgroundImageView;
import com.dalvemex.data.systemdisplay.views.ImageElementView;
import com.dalvemex.data.systemdisplay.views.ScreenView;
import com.dalvemex.data.tree.Labeled;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.helpers.http.HttpRequestHandler;
import com.dalvemex.helpers.threading.DefaultUiExecutor;
import com.facebook.Session;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The engine's actions and widgets that the built-in screens don't use, run from the "Widgets"
 * screen of the project XML asset, in the launcher activity, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EngineActionsAppTest {

    private BackendServer server;
    private DalvemexActivity activity;
    /**
     * Counts the backend mails that nextMail has already returned, so that each call hands back
     * the next one.
     */
    private int mails;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        // The host property sends the app's requests to the test backend. tearDown clears it.
        System.setProperty(HttpRequestHandler.HOST_PROPERTY, server.getAddress());
        // These singletons persist across tests. They are cleared so that no activity, delegate or
        // parsed data from an earlier test is used.
        DefaultUiExecutor.getInstance().setActivity(null);
        ParsingDataRepository.getInstance().setDelegate(null);
        ParsingDataRepository.getInstance().reset();
        // The gallery lists the rider's drivers, a feed of the rider's session.
        String login = new String(new URL(server.getAddress() + "/login?username=rider@example.com&password=e53e230f35ee1f058832fec639bce320e95a6ebf").openStream().readAllBytes(), StandardCharsets.UTF_8);
        // (?s) lets ".*" span line breaks, so only the text inside the sessionId tags is kept.
        AlterApiManager.setSessionId(login.replaceAll("(?s).*<sessionId>(.*)</sessionId>.*", "$1"));
        activity = Robolectric.buildActivity(DalvemexActivity.class).setup().get();
        // The screens must come in the order Main, About, Widgets. Each waitFor fails if its page
        // isn't shown within 30 seconds.
        waitFor("Main");
        tap("Next");
        waitFor("About");
        tap("More");
        waitFor("Widgets");
    }

    @After
    public void tearDown() {
        BackendServer.stop();
        System.clearProperty(HttpRequestHandler.HOST_PROPERTY);
        ParsingDataRepository.getInstance().reset();
        // Clears the active Session and the session id, so the next test starts signed out.
        Session.setActiveSession(null);
        AlterApiManager.setSessionId(null);
    }

    @Test
    public void widgetsShowAndActionsRun() throws Exception {
        List<String> texts = texts(container());
        // translate, merge, the date, the hyperlink and the check box show their texts; the web
        // browser loads its source and the gallery is a pager
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Yes", "Rides No", "2024-02-29", "Rides site", "Agree")));
        WebView browser = (WebView) findClass(container(), WebView.class);
        // The web browser widget loads its source URL as soon as it is shown.
        assertEquals("http://www.example.com/rides/map", shadowOf(browser).getLastLoadedUrl());
        assertTrue(findClass(container(), ViewPager.class) != null);

        // showInWebBrowser, showInYouTubePlayer, goToTwitter: view intents
        click("Rides site");
        // nextStarted returns null when nothing starts within 10 seconds, and then getData throws.
        assertEquals(Uri.parse("http://www.example.com/rides"), nextStarted().getData());
        click("YouTube");
        assertEquals(Uri.parse("vnd.youtube:ride123"), nextStarted().getData());
        click("Twitter");
        assertEquals(Uri.parse("https://twitter.com/rides"), nextStarted().getData());

        // the text area and the check box keep what the user gives them; sendEmail sends them
        // through the backend's send-email, whose reply shows in the info popup
        EditText note = (EditText) findClass(container(), EditText.class);
        // its three rows are sized from its font, which it draws in, within its paddings
        int room = note.getHeight() - note.getCompoundPaddingTop() - note.getCompoundPaddingBottom();
        assertTrue(note.getLineHeight() + " x 3 in " + room, note.getLineHeight() * 3 <= room);
        note.setText("Call me");
        // tap sends touch events through AppUser, so the check box toggles as it would for a
        // finger. Its value then reads "yes".
        tap("Agree");
        assertEquals("Call me", value("note"));
        assertEquals("yes", value("agree"));
        click("Mail");
        // The backend records each send-email form as a map of its fields.
        Map<String, String> mail = nextMail();
        assertEquals("friend@example.com", mail.get("email"));
        assertEquals("Call me", mail.get("note"));
        assertEquals("yes", mail.get("agree"));
        waitForText(dialogs(), "Message sent to friend@example.com");
        closePopup();

        // openGallery: the camera/gallery chooser; the picked photo, turned by its EXIF
        // orientation, shows in the photo control and goes out in sendForm as a Base64 JPEG
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        // Item 0 is Camera. It starts an image capture for a result, with the target file in
        // EXTRA_OUTPUT.
        shadowOf(choosePhoto()).clickOnItem(0);
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        File captured = new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // The test writes the file the camera would have written, creating its folder first.
        captured.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "jpg", captured);
        // A camera result carries no data. The app reads the photo from the EXTRA_OUTPUT path it
        // chose.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        idle();
        assertEquals(captured.getPath(), value("photo"));
        // This file has no EXIF orientation, so it shows as it is: 40 wide and 20 high.
        assertEquals(Arrays.asList(40, 20), shownPhotoSize());

        File photo = File.createTempFile("ride", ".jpg");
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ExifInterface exif = new ExifInterface(photo.getPath());
        // ROTATE_90 tells the reader to turn the picture a quarter turn.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // Item 1 is Gallery. It starts a chooser whose EXTRA_INTENT is an ACTION_PICK intent.
        shadowOf(choosePhoto()).clickOnItem(1);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, ((Intent) pick.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // The picked photo comes back as a file URI in the result data.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        assertEquals(photo.getPath(), value("photo"));
        // The quarter turn swaps the sides, so the shown bitmap is 20 wide and 40 high.
        assertEquals(Arrays.asList(20, 40), shownPhotoSize());
        click("Send");
        mail = nextMail();
        assertEquals("photo@example.com", mail.get("email"));
        waitForText(dialogs(), "Message sent to photo@example.com");
        closePopup();
        byte[] jpeg = Base64.getDecoder().decode(mail.get("photo"));
        // The first two bytes are combined low byte first. FF then D8, the JPEG start-of-image
        // marker, gives 0xFF | 0xD8 << 8 = 0xD8FF.
        assertEquals(0xD8FF, (jpeg[0] & 0xFF) | (jpeg[1] & 0xFF) << 8);
        // decoded at a quarter of each side (10x5), then turned upright
        BufferedImage sent = ImageIO.read(new ByteArrayInputStream(jpeg));
        assertEquals(5, sent.getWidth());
        assertEquals(10, sent.getHeight());

        // postToFacebook signs in through the stand-in and posts; the dictionary's text shows
        click("Share");
        waitForText(dialogs(), "Posted to Facebook");
        closePopup();
        // previousScreen returns; getFbAccessToken then gives the session's token, and the
        // gallery, painted again with its cards, shows the rider's drivers
        click("Back");
        waitFor("About");
        click("More");
        waitFor("Widgets");
        // A text view must show the active Session's access token.
        assertTrue(texts(container()).contains(Session.getActiveSession().getAccessToken()));
        ViewPager gallery = (ViewPager) findClass(container(), ViewPager.class);
        // The first card of the pager must hold exactly one text.
        assertEquals(Arrays.asList("Maria Wheel"), texts(gallery.getChildAt(0)));
        // the card fills the gallery's width, so its text shows whole
        assertEquals(gallery.getWidth(), gallery.getChildAt(0).getWidth());
    }

    /** Taps the photo control and returns the camera/gallery chooser it opens. */
    private AlertDialog choosePhoto() throws Exception {
        // The dialog shown before the tap is kept, so the loop can wait for a different one. After
        // 10 seconds it stops, and the assertion on the items fails.
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        tap("Photo");
        long deadline = System.currentTimeMillis() + 10000;
        while (ShadowAlertDialog.getLatestAlertDialog() == last && System.currentTimeMillis() < deadline) {
            idle();
        }
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(Arrays.asList("Camera", "Gallery"), Arrays.asList(shadowOf(chooser).getItems()));
        return chooser;
    }

    private List<Integer> shownPhotoSize() {
        // The photo control is the BackgroundImageView. The bitmap of its ImageElementView gives
        // the size on screen.
        View photo = findClass(container(), BackgroundImageView.class);
        Bitmap shown = ((BitmapDrawable) ((ImageView) findClass(photo, ImageElementView.class)).getDrawable()).getBitmap();
        return Arrays.asList(shown.getWidth(), shown.getHeight());
    }

    private Intent nextStarted() throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < deadline) {
            idle();
        }
        return intent;
    }

    private Map<String, String> nextMail() throws Exception {
        int seen = mails;
        long deadline = System.currentTimeMillis() + 10000;
        // Waits up to 10 seconds for the list to grow. If no mail arrives, get(seen) throws.
        while (server.mails.size() == seen && System.currentTimeMillis() < deadline) {
            idle();
        }
        mails = server.mails.size();
        // Returns the mail at index seen, the first one not yet handed out.
        return server.mails.get(seen);
    }

    private void waitForText(View root, String text) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!texts(root).contains(text) && System.currentTimeMillis() < deadline) {
            idle();
        }
        // On failure, the message lists every text under root.
        assertTrue(texts(root).toString(), texts(root).contains(text));
    }

    private void closePopup() throws Exception {
        find(dialogs(), "Close").performClick();
        long deadline = System.currentTimeMillis() + 10000;
        // The wait ends once the activity reports no dialog or the overlay has no children left,
        // or after 10 seconds.
        while (activity.isDialogVisible() && dialogs().getChildCount() > 0 && System.currentTimeMillis() < deadline) {
            idle();
        }
    }

    private ViewGroup dialogs() {
        return (ViewGroup) activity.findViewById(ViewIds.overlay);
    }

    private String value(String name) {
        // Finds the named node in the descriptor of the shown screen and returns the value that
        // the user gave it.
        return ((Labeled) NodeUtils.findByName(((ScreenView) container().getChildAt(0)).getDescriptor(), name)).getValue();
    }

    /**
     * A depth-first search that checks a view before its children. It returns the first match in
     * child order, or null.
     */
    private static View findClass(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findClass(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private ViewGroup container() {
        return (ViewGroup) activity.findViewById(ViewIds.mainLayout);
    }

    private void waitFor(String pageId) throws Exception {
        long deadline = System.currentTimeMillis() + 30000;
        while (!pageId.equals(pageId()) && System.currentTimeMillis() < deadline) {
            idle();
        }
        assertEquals(pageId, pageId());
    }

    private String pageId() {
        ViewGroup container = container();
        if (container == null || container.getChildCount() == 0) {
            return null;
        }
        // null, for a missing or empty container, lets waitFor keep polling rather than throw.
        return ((Screen) ((ScreenView) container.getChildAt(0)).getDescriptor()).getPageId();
    }

    /**
     * Runs the main looper once, then sleeps so background threads can finish work that posts back
     * to it.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }

    /**
     * performClick calls the view's click listener directly, with no touch events, unlike tap.
     */
    private void click(String text) throws Exception {
        find(container(), text).performClick();
        idle();
    }

    /** A finger down and up on the view showing this text. */
    private void tap(String text) throws Exception {
        AppUser.tap(find(container(), text));
        idle();
    }

    /**
     * Collects the text of every TextView under view, parents before children, in child order.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<String>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The view showing the given text, or the clickable view that holds it. */
    private static View find(View view, String text) {
        // The first matching TextView, in the same order as findClass, is returned as it is.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    // If the match isn't clickable but this group is, the group is returned
                    // instead. Each level up applies the same test, so the result is the nearest
                    // clickable ancestor, or the text view itself if it is clickable or none is.
                    // For example, a clickable row that holds a plain label gives the row.
                    return found.isClickable() || !view.isClickable() ? found : view;
                }
            }
        }
        return null;
    }
}
