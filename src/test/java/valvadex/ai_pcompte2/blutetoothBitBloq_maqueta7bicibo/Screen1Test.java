/*
 * What Screen1 does, run as a user and the Bluetooth board would: taps on the screen's views,
 * and the board played through Robolectric's Bluetooth shadows. Then the rules that it rests on.
 */
package valvadex.ai_pcompte2.blutetoothBitBloq_maqueta7bicibo;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.youngandroid.runtime;
import gnu.math.IntNum;
import java.util.List;
import java.util.UUID;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Every test builds its own screen, through start or a helper that calls it. The helpers below
 * need start to have run first, since they read adapter and screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /**
   * Kept as text because the global g$funcio_bluetooth holds text, which assertStartScreen
   * compares directly. It is turned into a UUID only where the GATT API needs one.
   */
  private static final String SERVICE = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
  /**
   * The write and notify characteristics. They match g$caracteristica_enviar and
   * g$caracteristica_rebre, which the start-screen check asserts.
   */
  private static final UUID SEND = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
  private static final UUID RECEIVE = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");
  /**
   * Two scan addresses. BOARD is the one that connectToBoard picks, and OTHER lets tests show that
   * a pick or a later scan uses only the item chosen.
   */
  private static final String BOARD = "00:11:22:33:44:55";
  private static final String OTHER = "66:77:88:99:AA:BB";

  private BluetoothAdapter adapter;
  private Screen1 screen;

  // ---- the host, the user and the board ----

  /** Grants the Bluetooth permissions (the user's answers), turns Bluetooth on and starts the screen. */
  private void start() {
    // The permissions are granted before the activity is built, because setup runs create, start
    // and resume at once. That way the screen's start and every later tap find them in place.
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
    adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
    shadowOf(adapter).setEnabled(true);
    screen = Robolectric.buildActivity(Screen1.class).setup().get();
  }

  private static void tap(AndroidViewComponent component) {
    // performClick runs the listener that Button installs, which dispatches Click through
    // EventDispatcher just as a real tap would.
    component.getView().performClick();
  }

  /** Picks the list's item at the position, counting from 0. */
  private void pick(int position) {
    ((android.widget.ListView) screen.ListView1.getView()).performItemClick(null, position, position);
  }

  /** The board (or another device) is seen by the running scan. */
  private void seen(String address, String name, int rssi) {
    // getRemoteDevice gives the device for the address. The name set on its shadow is what the
    // list item shows after the address.
    BluetoothDevice device = adapter.getRemoteDevice(address);
    shadowOf(device).setName(name);
    // The result goes to every callback the screen has registered. With no scan running the loop
    // is empty and the sighting is lost, which the test of a scan after a disconnect relies on.
    // Callback type 1 is ScanSettings.CALLBACK_TYPE_ALL_MATCHES, the scan record is null and the
    // timestamp is zero.
    for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
      callback.onScanResult(1, new ScanResult(device, null, rssi, 0));
    }
  }

  /** Start, CONNECTAR, and the scan sees the board, then another device. */
  private void scanFindsTwoDevices() {
    start();
    tap(screen.Button1CONNECTAR);
    seen(BOARD, "bitbloq", -60);
    seen(OTHER, "other", -72);
  }

  /** The GATT connection that the app opened to the address, or null. */
  private BluetoothGatt gatt(String address) {
    List<BluetoothGatt> gatts = shadowOf(adapter.getRemoteDevice(address)).getBluetoothGatts();
    // The latest connection is taken, because one address can collect several across a disconnect
    // and a reconnect. Null means the app never asked to connect to it.
    return gatts.isEmpty() ? null : gatts.get(gatts.size() - 1);
  }

  /** The board offers its UART service and accepts the connection that the picked item asked for. */
  private BluetoothGatt acceptConnection(String address) {
    BluetoothGatt gatt = gatt(address);
    BluetoothGattService service = new BluetoothGattService(UUID.fromString(SERVICE), 0);
    // Property 0x08 is PROPERTY_WRITE with permission 0x10, PERMISSION_WRITE, so the send
    // characteristic can be written. The receive one has property 0x10, PROPERTY_NOTIFY, with
    // permission 0x01, PERMISSION_READ.
    service.addCharacteristic(new BluetoothGattCharacteristic(SEND, 0x08, 0x10));
    service.addCharacteristic(new BluetoothGattCharacteristic(RECEIVE, 0x10, 0x01));
    // The service is offered before the connection is reported, so it is already in place when the
    // screen hears of the connection.
    shadowOf(gatt).addDiscoverableService(service);
    shadowOf(gatt).notifyConnection(address);
    return gatt;
  }

  /** Start, CONNECTAR, the board is found and picked, and it accepts. */
  private BluetoothGatt connectToBoard() {
    start();
    tap(screen.Button1CONNECTAR);
    seen(BOARD, "bitbloq", -60);
    // Position 0 is BOARD because it is the only device the scan has seen.
    pick(0);
    return acceptConnection(BOARD);
  }

  /** The board sends the text on the characteristic, as a notification. */
  private static void send(BluetoothGatt gatt, UUID characteristic, String text) {
    BluetoothGattCharacteristic target = gatt.getService(UUID.fromString(SERVICE)).getCharacteristic(characteristic);
    // The value is set on the characteristic as well as passed to the callback, because the older
    // two-argument onCharacteristicChanged reads it from the characteristic.
    target.setValue(text.getBytes(UTF_8));
    shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, target, text.getBytes(UTF_8));
  }

  private static boolean shown(AndroidViewComponent component) {
    // Only VISIBLE counts, so GONE and INVISIBLE both read as hidden. The parent's visibility is
    // not considered.
    return component.getView().getVisibility() == View.VISIBLE;
  }

  private Object global(String name) {
    // Globals are keyed by symbol. string$To$Symbol interns, so the name gives back the very
    // symbol the screen stored under.
    return screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol(name));
  }

  private static List<String> items(AndroidViewComponent list) {
    // Items are read back through the list's adapter as strings, one per found device, for example
    // "00:11:22:33:44:55 bitbloq -60".
    ListAdapter adapter = ((android.widget.ListView) list.getView()).getAdapter();
    String[] items = new String[adapter.getCount()];
    for (int i = 0; i < items.length; i++) {
      items[i] = (String) adapter.getItem(i);
    }
    return List.of(items);
  }

  private static String lastToast() {
    return ShadowToast.getTextOfLatestToast();
  }

  /** The runtime error alert's title, message and button, or null when none shows. */
  private static String alert() {
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    // A dismissed dialog counts as none, so a test sees only an alert that is still up.
    if (dialog == null || !dialog.isShowing()) {
      return null;
    }
    // Formatted as title, colon, message, then the button in brackets, for example "Runtime Error:
    // ... [End Application]".
    return shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage() + " ["
        + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]";
  }

  // ---- what the screen does ----

  /** What the start shows, whichever way the screen was built. */
  private void assertStartScreen() {
    assertEquals("CONNEXIÓ BLUETOOTH BITBLOQ. MAQUETA BICIBOX PLACES DISPONIBLES", screen.getTitle());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
    // Top-level components in the order they are declared, each arrangement holding its own.
    ViewGroup root = (ViewGroup) screen.Image1LOGO.getView().getParent();
    AndroidViewComponent[] order = {screen.Image1LOGO, screen.Button1CONNECTAR, screen.Button1DESCONNECTAR,
        screen.ListView1, screen.DisposiciónHorizontal1, screen.Label1RECEPCIO, screen.Image1,
        screen.HorizontalArrangement1, screen.Label1CREAT};
    // The children are counted first, so an extra top-level view fails the check, such as a button
    // that belongs inside an arrangement.
    assertEquals(order.length, root.getChildCount());
    for (int i = 0; i < order.length; i++) {
      assertSame(order[i].getView(), root.getChildAt(i));
    }
    assertSame(screen.DisposiciónHorizontal1.getView(), screen.Button1ENCENDRE.getView().getParent());
    assertSame(screen.DisposiciónHorizontal1.getView(), screen.Button1APAGAR.getView().getParent());
    assertSame(screen.HorizontalArrangement1.getView(), screen.Label1ValorNumeroPlaces.getView().getParent());

    assertEquals("baixa(1).png", screen.Image1LOGO.Picture());
    assertNotNull(((ImageView) screen.Image1LOGO.getView()).getDrawable());
    assertTrue(shown(screen.Button1CONNECTAR));
    assertEquals("CONNECTAR", screen.Button1CONNECTAR.Text());
    assertFalse(shown(screen.Button1DESCONNECTAR));
    // The blocks leave ListView1 visible, but with no items it takes no room: nothing shows.
    assertEquals(List.of(), items(screen.ListView1));
    assertEquals(0, screen.ListView1.getView().getHeight());
    assertFalse(shown(screen.DisposiciónHorizontal1));
    assertEquals("ENCENDRE", screen.Button1ENCENDRE.Text());
    assertEquals("APAGAR", screen.Button1APAGAR.Text());
    assertEquals("RECEPCIÓ DE DADES", screen.Label1RECEPCIO.Text());
    assertEquals("0000000.png", screen.Image1.Picture());
    assertNotNull(((ImageView) screen.Image1.getView()).getDrawable());
    assertEquals("Número de places disponibles:", screen.Label1NumeroPlaces.Text());
    assertEquals("7", screen.Label1ValorNumeroPlaces.Text());
    assertEquals("App creada per: Escola Exemple", screen.Label1CREAT.Text());

    // The globals hold their start values: the service and characteristic UUIDs as text, an empty
    // linked device, and 0 for the received count and the positions.
    assertEquals(SERVICE, global("g$funcio_bluetooth"));
    assertEquals("6E400002-B5A3-F393-E0A9-E50E24DCCA9E", global("g$caracteristica_enviar"));
    assertEquals("6E400003-B5A3-F393-E0A9-E50E24DCCA9E", global("g$caracteristica_rebre"));
    assertEquals("", global("g$dispositiu_vinculat"));
    assertEquals(IntNum.make(0), global("g$numero_rebut"));
    assertEquals(IntNum.make(0), global("g$pos7"));
  }

  @Test
  public void startBuildsTheScreen() {
    start();
    // The screen asks for both Bluetooth permissions on start, in this order, even though start
    // granted them beforehand.
    assertEquals(List.of(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
        List.of(shadowOf(screen).getLastRequestedPermission().requestedPermissions));
    assertStartScreen();
  }

  @Test
  public void connectarStartsTheScanAndShowsTheList() {
    start();
    tap(screen.Button1CONNECTAR);
    // A single callback shows that CONNECTAR started exactly one scan.
    assertEquals(1, shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().size());
    assertTrue(shown(screen.ListView1));
    assertFalse(shown(screen.Button1DESCONNECTAR));
  }

  @Test
  public void foundDevicesFillTheList() {
    scanFindsTwoDevices();
    // A device seen again is not a new find.
    seen(BOARD, "bitbloq", -58);
    // The first sighting sticks: BOARD keeps the -60 from its first result rather than -58, and
    // items stay in the order found. Once devices are listed, CONNECTAR is hidden.
    assertEquals(List.of(BOARD + " bitbloq -60", OTHER + " other -72"), items(screen.ListView1));
    assertFalse(shown(screen.Button1CONNECTAR));
  }

  @Test
  public void pickingADeviceConnectsToIt() {
    scanFindsTwoDevices();
    // Picking the second item, OTHER, stops the scan, hides the list, stores OTHER as the linked
    // device and opens a connection to it alone.
    pick(1);
    assertTrue(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
    assertFalse(shown(screen.ListView1));
    assertEquals(OTHER, global("g$dispositiu_vinculat"));
    assertNotNull(gatt(OTHER));
    assertNull(gatt(BOARD));
  }

  @Test
  public void connectedAlertsAndRegistersForStrings() {
    BluetoothGatt gatt = connectToBoard();
    assertEquals("Connectat", lastToast());
    // A notification on the send characteristic leaves the label unchanged, so the screen listens
    // only on the receive one.
    send(gatt, SEND, "1111111");
    assertEquals("RECEPCIÓ DE DADES", screen.Label1RECEPCIO.Text());
    send(gatt, RECEIVE, "1111111");
    assertEquals("1111111", screen.Label1RECEPCIO.Text());
  }

  /** A tap on the command button writes its command to the board's ...0002 characteristic. */
  private void assertTapWrites(String command, AndroidViewComponent button, BluetoothGatt gatt) {
    tap(button);
    // Both the bytes last written over GATT and the characteristic's value are checked, so a write
    // to the wrong characteristic, or a stale value, fails.
    assertEquals(command, new String(shadowOf(gatt).getLatestWrittenBytes(), UTF_8));
    assertEquals(command, new String(gatt.getService(UUID.fromString(SERVICE)).getCharacteristic(SEND).getValue(), UTF_8));
  }

  @Test
  public void encendreWritesItsCommand() {
    BluetoothGatt gatt = connectToBoard();
    assertTapWrites("encendre", screen.Button1ENCENDRE, gatt);
  }

  @Test
  public void apagarWritesItsCommand() {
    BluetoothGatt gatt = connectToBoard();
    assertTapWrites("apagar", screen.Button1APAGAR, gatt);
  }

  @Test
  public void receivedStringsShowTheFreePlaces() {
    BluetoothGatt gatt = connectToBoard();
    // The free places are 7 minus the number of 1s: 1010011 has four, giving 3, and 0000001 has
    // one, giving 6. The image named after the string is loaded.
    send(gatt, RECEIVE, "1010011");
    assertEquals("1010011", screen.Label1RECEPCIO.Text());
    assertEquals("1010011.png", screen.Image1.Picture());
    assertNotNull(((ImageView) screen.Image1.getView()).getDrawable());
    assertEquals("3", screen.Label1ValorNumeroPlaces.Text());
    send(gatt, RECEIVE, "0000001");
    assertEquals("0000001.png", screen.Image1.Picture());
    assertEquals("6", screen.Label1ValorNumeroPlaces.Text());
  }

  @Test
  public void desconnectarDisconnectsTheStoredAddress() {
    BluetoothGatt gatt = connectToBoard();
    // The connection that connectToBoard opened is the one that DESCONNECTAR closes, found through
    // the stored address.
    assertTrue(shadowOf(gatt).isConnected());
    tap(screen.Button1DESCONNECTAR);
    assertFalse(shadowOf(gatt).isConnected());
  }

  @Test
  public void disconnectedRestoresTheConnectButton() {
    connectToBoard();
    tap(screen.Button1DESCONNECTAR);
    // The Disconnected handler shows the toast and swaps the buttons back.
    assertEquals("Desconnectat", lastToast());
    assertTrue(shown(screen.Button1CONNECTAR));
    assertFalse(shown(screen.Button1DESCONNECTAR));
  }

  @Test
  public void aFailingHandlerShowsTheErrorAndTheAppGoesOn() {
    BluetoothGatt gatt = connectToBoard();
    // A string that is too short fails in the segment that starts at 7, and the text is shown in
    // the alert. A non-digit fails in the sum of the characters.
    send(gatt, RECEIVE, "101");
    assertEquals("Invalid text operation: Segment: start 7 is outside the text \"101\" [End Application]", alert());
    send(gatt, RECEIVE, "10a0011");
    assertEquals("Bad arguments to +: The operation + cannot accept the arguments: [1, 0, a, 0, 0, 1, 1] [End Application]",
        alert());
    // The screen keeps working after both errors: 1000000 gives 7 - 1 = 6.
    send(gatt, RECEIVE, "1000000");
    assertEquals("6", screen.Label1ValorNumeroPlaces.Text());
    // Pressing End Application and then letting the main looper run its posted work finishes the
    // activity.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void aMissingPermissionIsNamedToTheUser() {
    start();
    // The permission is denied after start, so the screen is built and only the tap finds it
    // missing. The alert names the event, Click, and no scan starts.
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.BLUETOOTH_SCAN);
    tap(screen.Button1CONNECTAR);
    assertEquals("Permission Denied: Click needs the permission android.permission.BLUETOOTH_SCAN, which was denied."
        + " [End Application]", alert());
    assertTrue(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());

    // Scan is granted again and connect is denied. The scan and the list still work, and only the
    // pick, AfterPicking, fails, opening no connection.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN);
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT);
    tap(screen.Button1CONNECTAR);
    seen(BOARD, "bitbloq", -60);
    pick(0);
    assertEquals("Permission Denied: AfterPicking needs the permission android.permission.BLUETOOTH_CONNECT, which was"
        + " denied. [End Application]", alert());
    assertNull(gatt(BOARD));
  }

  @Test
  public void livePreviewBuildsTheSameScreen() {
    // The static flag makes the screen build the way the live preview does. It is reset in finally
    // because, being static, it would otherwise leak into later tests in the same JVM.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      start();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    assertStartScreen();
    // The components were built at once, not queued for $define.
    assertEquals(gnu.lists.LList.Empty, screen.components$Mnto$Mncreate);
  }

  @Test
  public void symbolAppendJoinsSymbolNames() throws Throwable {
    // assertSame holds because symbols are interned. The three names joined give
    // Button1CONNECTAR$Click, the very symbol that string$To$Symbol returns.
    assertSame(misc.string$To$Symbol("Button1CONNECTAR$Click"), Screen1.symbolAppend(new Object[] {
        misc.string$To$Symbol("Button1CONNECTAR"), misc.string$To$Symbol("$"), misc.string$To$Symbol("Click")}));
  }

  // ---- the rules that it rests on ----

  @Test
  public void dispatchTellsWhetherABlockRanToItsEnd() {
    start();
    // CONNECTAR's Click through EventDispatcher returns true because a registered handler ran to
    // its end.
    assertTrue(EventDispatcher.dispatchEvent(screen.Button1CONNECTAR, "Click"));
    // No block handles a label's Click, and a name bound to another component runs nothing.
    assertFalse(EventDispatcher.dispatchEvent(screen.Label1RECEPCIO, "Click"));
    assertFalse(screen.dispatchEvent(screen.Button1APAGAR, "Button1ENCENDRE", "Click", new Object[] {}));
    // No alert has shown so far, since neither dispatch ran a handler.
    assertNull(alert());
    // A handler that fails: ENCENDRE before any connection.
    assertFalse(EventDispatcher.dispatchEvent(screen.Button1ENCENDRE, "Click"));
    // The failure shows as a runtime error alert, and the dispatch reports false.
    assertTrue(alert().startsWith("Runtime Error: "));
    // With the scan permission denied, the same CONNECTAR Click now fails and reports false.
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.BLUETOOTH_SCAN);
    assertFalse(EventDispatcher.dispatchEvent(screen.Button1CONNECTAR, "Click"));
  }

  @Test
  public void aScanAfterADisconnectListsAndConnectsOnlyWhatItFinds() {
    // The first scan's sightings must not carry over. After disconnecting, the new scan sees only
    // OTHER, so the list holds one item and pick(0) links OTHER, not BOARD.
    connectToBoard();
    tap(screen.Button1DESCONNECTAR);
    tap(screen.Button1CONNECTAR);
    seen(OTHER, "other", -72);
    assertEquals(List.of(OTHER + " other -72"), items(screen.ListView1));
    pick(0);
    assertEquals(OTHER, global("g$dispositiu_vinculat"));
    assertNotNull(gatt(OTHER));
  }
}
