/*
 * Reply data of one position fix. Latitude and longitude are doubles for precision, while speed
 * and accuracy are floats. Every field defaults to 0 when never set, so a missing value looks like
 * zero.
 */
package com.selvedor.jsbridge.bean.output;

/**
 * Reply data of "getLocation".
 */
public class OutputLocationBean {

    private double latitude;
    private double longitude;
    private float speed;
    private float accuracy;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }
}
