/*
 * Holds one snapshot of device and app display facts as an immutable value: screen and view sizes,
 * scale, density label, device type codes, package and version names, and orientation. The eleven
 * fields are set once by the full constructor; equals, hashCode and toString each visit them in
 * the same order, so two instances with equal fields compare and hash alike.
 */
package ads.unity.internal;

public final class DeviceBodyFields {
    public final boolean isPortrait;

    public final int deviceWidth;
    public final int deviceHeight;
    public final int width;
    public final int height;
    public final float scale;
    public final String dpi;
    public final int ortbDeviceType;
    public final String deviceType;
    public final String packageName;
    public final String versionName;

    /**
     * Defaults: all sizes 0, scale 0.0f, dpi empty, ortbDeviceType 4 with deviceType "phone", no
     * package or version name, and portrait orientation.
     */
    public DeviceBodyFields() {
        this(0, 0, 0, 0, 0.0f, "", 4, "phone", null, null, true);
    }

    public DeviceBodyFields(
            int deviceWidth,
            int deviceHeight,
            int width,
            int height,
            float scale,
            String dpi,
            int ortbDeviceType,
            String deviceType,
            String packageName,
            String versionName,
            boolean isPortrait
    ) {
        pc.h_2.e(deviceType, "deviceType");
        this.deviceWidth = deviceWidth;
        this.deviceHeight = deviceHeight;
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.dpi = dpi;
        this.ortbDeviceType = ortbDeviceType;
        // deviceType is the one string field that hashCode dereferences without a null check, so
        // it must not be null; dpi, packageName and versionName may be.
        this.deviceType = deviceType;
        this.packageName = packageName;
        this.versionName = versionName;
        this.isPortrait = isPortrait;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceBodyFields)) {
            return false;
        }
        DeviceBodyFields deviceBodyFields = (DeviceBodyFields) obj;
        if (this.deviceWidth != deviceBodyFields.deviceWidth) {
            return false;
        }
        if (this.deviceHeight != deviceBodyFields.deviceHeight) {
            return false;
        }
        if (this.width != deviceBodyFields.width) {
            return false;
        }
        if (this.height != deviceBodyFields.height) {
            return false;
        }
        if (!pc.h_2.a(this.scale, deviceBodyFields.scale)) {
            return false;
        }
        if (!pc.h_2.a(this.dpi, deviceBodyFields.dpi)) {
            return false;
        }
        if (this.ortbDeviceType != deviceBodyFields.ortbDeviceType) {
            return false;
        }
        if (!pc.h_2.a(this.deviceType, deviceBodyFields.deviceType)) {
            return false;
        }
        if (!pc.h_2.a(this.packageName, deviceBodyFields.packageName)) {
            return false;
        }
        if (!pc.h_2.a(this.versionName, deviceBodyFields.versionName)) {
            return false;
        }
        return this.isPortrait == deviceBodyFields.isPortrait;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DeviceBodyFields(deviceWidth=");
        sb.append(this.deviceWidth);
        sb.append(", deviceHeight=");
        sb.append(this.deviceHeight);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", scale=");
        sb.append(this.scale);
        sb.append(", dpi=");
        sb.append(this.dpi);
        sb.append(", ortbDeviceType=");
        sb.append(this.ortbDeviceType);
        sb.append(", deviceType=");
        sb.append(this.deviceType);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", isPortrait=");
        sb.append(this.isPortrait);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        // Standard 31-multiplier fold in field order. Trace for the default instance: the four
        // zero sizes give 0, floatToIntBits(0.0f) adds 0, the empty dpi hashes to 0, then
        // ortbDeviceType 4 gives (0 * 31 + 4) * 31 = 124 before deviceType's hash is added.
        int hashCode = (((this.deviceWidth * 31 + this.deviceHeight) * 31 + this.width) * 31 + this.height) * 31;
        // Float.floatToIntBits makes 0.0f and -0.0f hash differently and gives every NaN the same
        // bits.
        int hashCode1 = (Float.floatToIntBits(this.scale) + hashCode) * 31;
        int hashCode2 = ((hashCode1 + (this.dpi == null ? 0 : this.dpi.hashCode())) * 31 + this.ortbDeviceType) * 31;
        int hashCode3 = (this.deviceType.hashCode() + hashCode2) * 31;
        int hashCode4 = (hashCode3 + (this.packageName == null ? 0 : this.packageName.hashCode())) * 31;
        int hashCode5 = (hashCode4 + (this.versionName != null ? this.versionName.hashCode() : 0)) * 31;
        // The boolean adds 1 for portrait and 0 otherwise as the last term, with no further
        // multiply; int overflow along the way simply wraps.
        return hashCode5 + (this.isPortrait ? 1 : 0);
    }
}
