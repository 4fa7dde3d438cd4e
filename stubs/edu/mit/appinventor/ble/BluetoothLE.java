/*
 * Working replacement for the BluetoothLE extension (edu.mit.appinventor.ble.BluetoothLE), written
 * from its callers, the screen's blocks: it scans for, connects to and talks with a Bluetooth LE
 * device through Android's android.bluetooth API, and raises each event through EventDispatcher.
 */
package edu.mit.appinventor.ble;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.errors.PermissionException;
import gnu.lists.LList;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.UUID;

/**
 * A non-visible component for one Bluetooth LE device at a time: scanning fills the found list,
 * a connection discovers the services, and strings go to and come from characteristics.
 */
public class BluetoothLE implements Component {
  /** The descriptor that turns a characteristic's notifications on at the device. */
  private static final UUID CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

  private final Form form;
  private final BluetoothAdapter adapter;
  /** The devices seen since the scan started, first seen first. */
  private final ArrayList<ScanResult> found = new ArrayList<>();
  /** For each characteristic registered for strings: its service, its own UUID text and utf16. */
  private final HashMap<UUID, Object[]> stringRegistrations = new HashMap<>();
  private BluetoothGatt connection;

  private final ScanCallback scanCallback = new ScanCallback() {
    @Override
    public void onScanResult(int callbackType, ScanResult result) {
      for (ScanResult seen : found) {
        if (seen.getDevice().getAddress().equals(result.getDevice().getAddress())) {
          return;
        }
      }
      found.add(result);
      raise("DeviceFound");
    }
  };

  private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
      if (newState == BluetoothProfile.STATE_CONNECTED) {
        gatt.discoverServices();
      } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
        gatt.close();
        raise("Disconnected");
      }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
      raise("Connected");
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
      Object[] registration = stringRegistrations.get(characteristic.getUuid());
      if (registration != null) {
        String text = new String(characteristic.getValue(), charset((Boolean) registration[2]));
        raise("StringsReceived", registration[0], registration[1], Collections.singletonList(text));
      }
    }
  };

  /**
   * Builds the component for the container's form, on the device's Bluetooth adapter, and on
   * Android 12 and up asks the user for the permissions that scanning and connecting need.
   */
  public BluetoothLE(ComponentContainer container) {
    form = container.$form();
    adapter = ((BluetoothManager) form.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    if (Build.VERSION.SDK_INT >= 31) {
      form.requestPermissions(new String[] {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}, 0);
    }
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  /** Forgets the devices found before, and scans for LE devices. */
  public void StartScanning() {
    requirePermission(Manifest.permission.BLUETOOTH_SCAN);
    found.clear();
    adapter.getBluetoothLeScanner().startScan(scanCallback);
  }

  /** Stops the scan that StartScanning began. */
  public void StopScanning() {
    adapter.getBluetoothLeScanner().stopScan(scanCallback);
  }

  /** The found devices, each as "address name rssi", joined with commas. */
  public String DeviceList() {
    ArrayList<String> devices = new ArrayList<>();
    for (ScanResult result : found) {
      devices.add(result.getDevice().getAddress() + " " + result.getDevice().getName() + " " + result.getRssi());
    }
    return TextUtils.join(",", devices);
  }

  /** The address of the index-th found device, counting from 1; empty when there is none. */
  public String FoundDeviceAddress(int index) {
    return index >= 1 && index <= found.size() ? found.get(index - 1).getDevice().getAddress() : "";
  }

  /** Connects to the device; Connected follows once its services are discovered. */
  public void ConnectWithAddress(String address) {
    requirePermission(Manifest.permission.BLUETOOTH_CONNECT);
    connection = adapter.getRemoteDevice(address).connectGatt(form, false, gattCallback);
  }

  /** Ends the connection to that address, if it is the one; Disconnected follows. */
  public void DisconnectWithAddress(String address) {
    if (connection != null && connection.getDevice().getAddress().equals(address)) {
      connection.disconnect();
    }
  }

  /** Turns on the characteristic's notifications; each value that arrives raises StringsReceived. */
  public void RegisterForStrings(String service, String characteristic, boolean utf16) {
    BluetoothGattCharacteristic target = characteristic(service, characteristic);
    stringRegistrations.put(target.getUuid(), new Object[] {service, characteristic, utf16});
    connection.setCharacteristicNotification(target, true);
    BluetoothGattDescriptor configuration = target.getDescriptor(CLIENT_CONFIGURATION);
    if (configuration != null) {
      configuration.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
      connection.writeDescriptor(configuration);
    }
  }

  /** Writes the text, or each text of a list, to the characteristic. */
  public void WriteStrings(String service, String characteristic, boolean utf16, Object values) {
    BluetoothGattCharacteristic target = characteristic(service, characteristic);
    Object[] texts = values instanceof LList ? ((LList) values).toArray() : new Object[] {values};
    for (Object text : texts) {
      target.setValue(text.toString().getBytes(charset(utf16)));
      connection.writeCharacteristic(target);
    }
  }

  /** The connected device's characteristic of that service. */
  private BluetoothGattCharacteristic characteristic(String service, String characteristic) {
    return connection.getService(UUID.fromString(service)).getCharacteristic(UUID.fromString(characteristic));
  }

  /** How strings are encoded on the wire. */
  private static Charset charset(boolean utf16) {
    return utf16 ? StandardCharsets.UTF_16LE : StandardCharsets.UTF_8;
  }

  /** Android 12 and up ask the user for Bluetooth permissions; a call without one fails. */
  private void requirePermission(String permission) {
    if (Build.VERSION.SDK_INT >= 31 && form.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
      throw new PermissionException(permission);
    }
  }

  /** Raises the event on the UI thread, where GATT callbacks, which come on others, must not touch views. */
  private void raise(String eventName, Object... args) {
    form.runOnUiThread(() -> EventDispatcher.dispatchEvent(this, eventName, args));
  }
}
