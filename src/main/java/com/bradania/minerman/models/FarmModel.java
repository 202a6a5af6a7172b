/*
 * Persisted farm record holding price, power, temperature and slot limits, an enabled flag, wear,
 * a display number, and Realm lists of the hardware and software placed on it. Every construction
 * path runs the no-arg constructor, so each instance starts with a fresh random UUID key and empty
 * lists.
 */
package com.bradania.minerman.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class FarmModel extends RealmObject {
    @PrimaryKey
    public String Id;
    /**
     * These string constants match the field names Id and Number, so other code can refer to those
     * fields by string.
     */
    public static final String NAME_ID = "Id";
    public String Name;
    public float NominalPrice;
    public float PowerCapacity;
    public float MaxTemperature;
    public int HardwareCapacity;
    public int SoftwareCapacity;
    public boolean Enabled;
    public float Wear;
    public int Number;
    public static final String NAME_NUMBER = "Number";
    public RealmList<HardwareModel> Hardware;
    public RealmList<SoftwareModel> Software;

    public FarmModel() {
        Hardware = new RealmList<>();
        Software = new RealmList<>();
        Id = UUID.randomUUID().toString();
    }

    public FarmModel(String name, float nominalPrice, float powerCapacity, float maxTemperature, int hardwareCapacity, int softwareCapacity) {
        this();
        Name = name;
        NominalPrice = nominalPrice;
        PowerCapacity = powerCapacity;
        HardwareCapacity = hardwareCapacity;
        SoftwareCapacity = softwareCapacity;
        MaxTemperature = maxTemperature;
    }

    /**
     * Builds a new unmanaged farm with a new Id and empty lists, leaving Enabled, Wear and Number
     * at their defaults.
     */
    public FarmModel copy() {
        return new FarmModel(Name, NominalPrice, PowerCapacity, MaxTemperature, HardwareCapacity, SoftwareCapacity);
    }

    @Override
    public String toString() {
        // Renders, for example, as "#3 Rig" from Number 3 and Name "Rig".
        return String.format("#%s %s", Number, Name);
    }

    public String getName() {
        return Name;
    }
}
