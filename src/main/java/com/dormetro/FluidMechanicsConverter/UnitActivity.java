/*
 * Converts a number typed into one text field between units of one of six quantities, shows the
 * result in a second field and lets the user share the pair. An integer passed in the launching
 * intent fixes the quantity for the whole screen, and onCreate uses it to fill both spinners from
 * the matching unit array and to pick default units. Each edit to the input and each spinner
 * change calls convert. convert reads the two selected positions, multiplies the input into a base
 * unit with one switch, divides it out with a mirrored switch, and writes the result. Clear and
 * share are reachable from both buttons and the options menu, while banner and interstitial ads
 * follow the activity lifecycle.
 */
package com.dormetro.FluidMechanicsConverter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

/**
 * Keeps all screen state in fields, so convert, the anonymous listeners and the share path work on
 * the same views, selections and working value instead of passing them as arguments.
 */
public class UnitActivity extends AppCompatActivity {
    /**
     * Spinner positions copied by convert just before its switches run; they are case numbers into
     * the unit array of the current quantity and are refreshed only inside convert.
     */
    int fromPosition = 0;
    int toPosition = 0;
    /**
     * Filled from resources each time a share starts; formatDate indexes it with the zero-based
     * Calendar month, so the array must list month names in calendar order from index 0.
     */
    private String[] monthNames;
    /**
     * Date parts set from the current time in shareResult just before it formats the share
     * subject; nothing else reads them.
     */
    private int day;
    private int month;
    private int year;
    private int hour;
    private int minute;
    /**
     * Working value of convert: it first holds the parsed input, then the amount in the quantity's
     * base unit, then the result written to the output field. Clear sets it to 0, but the next
     * conversion overwrites it from the input text anyway.
     */
    double currentValue;
    /**
     * Titles loaded from resources and indexed by unitType; they supply the activity title, both
     * spinner prompts and the first line of the share message, so the resource array needs an
     * entry for every unitType case, in the same order.
     */
    private String[] unitTitles;
    /**
     * Selects the quantity and with it the spinner array in onCreate, the branch in convert and
     * the default positions restored by clear. It keeps its initial 0 when the launching intent
     * carries no extras.
     */
    int unitType = 0;
    /**
     * Text built by shareResult on every share and handed to the send intent; it is rebuilt each
     * time, never reused.
     */
    public String shareMessage;
    /**
     * Banner and interstitial handles created in onCreate; the banner is also paused, resumed and
     * destroyed with the activity.
     */
    private AdView adView;
    private AdRequest adRequest;
    private InterstitialAd interstitialAd;
    /**
     * Views looked up once in onCreate; convert, the listeners and shareResult all go through
     * these references.
     */
    private EditText fromText;
    private EditText toText;
    private Spinner fromSpinner;
    private Spinner toSpinner;
    private Button clearButton;
    private Button shareButton;
    /**
     * Order matters: the position picked in a spinner is the case number in convert's mass-flow
     * switches, whose base unit is gram/hr. The array has 21 entries for cases 0 to 20, so
     * reordering or inserting an entry means renumbering both switches.
     */
    public String[] massFlowUnits={"gram/hr","gram/min","gram/sec","kg/hr","kg/min","kg/sec","mg/hr","mg/min","mg/sec","pd/hr",
            "pd/min","pd/sec","ton/hr [long]","ton/hr [metric]","ton/hr [short]","ton/min [long]","ton/min [metric]","ton/min [short]",
            "ton/sec [long]","ton/sec [metric]","ton/sec [short]"};

    /**
     * Positions map one to one onto the volume-flow cases in convert, whose base unit is acre
     * ft/day; each volume comes in day, hr, min and sec variants in that order, which is why the
     * factors of neighbouring cases grow by 24, 60 and 60.
     */
    public String[] volumeFlowUnits={"acre ft/day","acre ft/day [US survey]","acre ft/hr","acre ft/hr [US survey]","acre ft/min",
            "acre ft/min [US survey]","acre ft/sec","acre ft/sec [US survey]","acre in/day","acre in/hr","acre in/min","acre in/sec",
            "barrel/day [UK]","barrel/day [US federal]","barrel/day [US liquid]","barrel/day [US petroleum]","barrel/hr [UK]",
            "barrel/hr [US federal]","barrel/hr [US liquid]","barrel/hr [US petroleum]","barrel/min [UK]","barrel/min [US federal]",
            "barrel/min [US liquid]","barrel/min [US petroleum]","barrel/sec [UK]","barrel/sec [US federal]","barrel/sec [US liquid]",
            "barrel/sec [US petroleum]","billion cu.ft/day","billion cu.ft/hr","billion cu.ft/min","billion cu.ft/sec","centiliter/day",
            "centiliter/hr","centiliter/min","centiliter/sec","cubem/day","cubem/hr","cubem/min","cubem/sec","cu.cm/day","cu.cm/hr",
            "cu.cm/min","cu.cm/sec","cu.decimeter/day","cu.decimeter/hr","cu.decimeter/min","cu.decimeter/sec","cu.dekameter/day",
            "cu.dekameter/hr","cu.dekameter/min","cu.dekameter/sec","cu.ft/day","cu.ft/hr","cu.ft/min","cu.ft/sec","cu.in/day",
            "cu.in/hr","cu.in/min","cu.in/sec","cu.km/day","cu.km/hr","cu.km/min","cu.km/sec","cu.m/day","cu.m/hr","cu.m/min",
            "cu.m/sec","cu.mile/day","cu.mile/hr","cu.mile/min","cu.mile/sec","cu.mm/day","cu.mm/hr","cu.mm/min","cu.mm/sec",
            "cu.yard/day","cu.yard/hr","cu.yard/min","cu.yard/sec","cusec","deciliter/day","deciliter/hr","deciliter/min",
            "deciliter/sec","dekaliter/day","dekaliter/hr","dekaliter/min","dekaliter/sec","gallon/day [UK]","gallon/day [US]",
            "gallon/hr [UK]","gallon/hr [US]","gallon/min [UK]","gallon/min [US]","gallon/sec [UK]","gallon/sec [US]",
            "hectare m/day","hectare m/hr","hectare m/min","hectare m/sec","hectoliter/day","hectoliter/hr","hectoliter/min",
            "hectoliter/sec","kiloliter/day","kiloliter/hr","kiloliter/min","kiloliter/sec","lambda/day","lambda/hr","lambda/min",
            "lambda/sec","liter/day","liter/day [before 1964]","liter/hr","liter/hr [before 1964]","liter/min","liter/min [before 1964]",
            "liter/sec","liter/sec [before 1964]","milliliter/day","milliliter/hr","milliliter/min","milliliter/sec","million acre ft/day",
            "million acre ft/hr","million acre ft/min","million acre ft/sec","miners inch [AZ,CA,MT,OR]","miners inch [Canada]",
            "miners inch [CO]","miners inch","ounce/day [UK]","ounce/day [US]","ounce/hr [UK]","ounce/hr [US]","ounce/min [UK]","ounce/min [US]",
            "ounce/sec [UK]","ounce/sec [US]","petrograd standard/day","petrograd standard/hr","petrograd standard/min","petrograd standard/sec",
            "stere/day","stere/hr","stere/min","stere/sec","thousand cu.ft/day","thousand cu.ft/hr","thousand cu.ft/min","thousand cu.ft/sec",
            "trillion cu.ft/day","trillion cu.ft/hr","trillion cu.ft/min","trillion cu.ft/sec"};

    /**
     * Eight entries for cases 0 to 7 of the volume branch, whose base is the minim; adding a unit
     * needs a matching case in both switches of that branch.
     */
    public String[] volumeUnits={"Minims","Drams","Ounces","Gills","Pints","Quarts","Gallons","Barrels"};

    /**
     * Twenty-three entries for cases 0 to 22 of the dynamic-viscosity branch, whose base unit is
     * centipoise; names here and factors there must stay in the same order.
     */
    public String[] dynamicViscosityUnits={"centipoise","decipoise","dyne sec/sq.cm","gr-force sec/sq.cm","gram/cm.sec",
            "hyl/m.sec","kg-force sec/sq.m","kg/m.hr","kg/m.sec","millipascal sec","millipoise","newton sec/sq.m",
            "pascal sec","poise","poiseuille[France]","pd-force sec/sq.ft","pd-force sec/sq.in","pound/ft.hr","pound/ft.sec",
            "poundal hr/sq.ft","poundal sec/sq.ft","reyn","slug/ft.sec"};

    /**
     * Mixes real units with named fluids. In convert every entry, fluids included, is a single
     * fixed factor relative to poise, so choosing a fluid simply scales the input by that fluid's
     * factor.
     */
    public String[] viscosityPresets={"Poise","Centipoise","lbf-S/Square foot","N-S/Square meter","Water(20 C)","Water(40 C)",
            "Heavy Oil(20 C)","Heavy Oil(40 C)","Glycerin(20 C)","Glycerin(40 C)","SAE 5W(-18 C)","SAE 10W(-18 C)","SAE 20(-18 C)",
            "SAE 5W(99 C)","SAE 10W(99 C)","SAE 20(99 C)"};

    /**
     * Twenty-eight entries for cases 0 to 27 of the kinematic-viscosity branch, whose base unit is
     * centistokes.
     */
    public String[] kinematicViscosityUnits={"centistokes","lentor","liter/cm day","liter/cm hr","liter/cm min","liter/cm sec",
            "poise cm.cube/gr","sq.cm/day","sq.cm/hr","sq.cm/min","sq.cm/sec","sq.ft/day","sq.ft/hr","sq.ft/min","sq.ft/sec",
            "sq.in/day","sq.in/hr","sq.in/min","sq.in/sec","sq.m/day","sq.m/hr","sq.m/min","sq.m/sec","sq.mm/day","sq.mm/hr",
            "sq.mm/min","sq.mm/sec","stokes"};

    /**
     * Builds the date for the share subject as month name, day padded to two digits, comma, year,
     * then hour and minute joined by a colon; hour and minute are plain integers, so day 7 prints
     * as 07 while their digits print as they are.
     */
    private String formatDate(int year, int month, int day, int hour, int minute) {
        return monthNames[month] + " " + padLeft("" + day,"0",2) + ", "+ year +" " + hour + ":" + minute;
    }

    /**
     * Prepends padString once for each missing character until text reaches length: with "0" and
     * 2, "7" becomes "07", while "12" or longer text comes back unchanged because the loop then
     * runs zero times.
     */
    private static String padLeft(String text, String padString, int length) {
        int textLength = text.length();
        // The loop counts from the original length, not the growing string, so a padString longer
        // than one character would add that many characters per step.
        for(int loop = textLength; loop < length; loop++) {
            text = padString + text;
        }
        return new String(text);
    }

    /**
     * Computes the result as input × factor(from) / factor(to) for the current quantity and writes
     * it to the output field. Precondition: the input text parses as a double, since parseDouble
     * throws NumberFormatException otherwise; the text watcher only calls here with non-empty text
     * and first turns a lone dot into "0.".
     */
    private void convert() {
        currentValue=Double.parseDouble(fromText.getText().toString());

        // Positions are read at call time, so convert always uses what is selected now, including
        // selections that were just changed from code.
        fromPosition=fromSpinner.getSelectedItemPosition();
        toPosition=toSpinner.getSelectedItemPosition();
        // Each branch pairs a from-switch and a to-switch; a position with no case in a switch
        // leaves the value unchanged at that step.
        switch (unitType){
            case 0 : // Volume
                // Factors count minims per unit: a dram is 60, an ounce 8 drams (480), a gill 4
                // ounces (1920), and so on. With the screen's defaults, Gallons (×61440) to Drams
                // (÷60), an input of 1 gives 61440 minims and then 1024 drams.
                switch (fromPosition){ // To base unit-Minim
                    case 0: currentValue=currentValue*1;
                        break;
                    case 1: currentValue=currentValue*60;
                        break;
                    case 2: currentValue=currentValue*480;
                        break;
                    case 3: currentValue=currentValue*1920;
                        break;
                    case 4: currentValue=currentValue*7680;
                        break;
                    case 5: currentValue=currentValue*15360;
                        break;
                    case 6: currentValue=currentValue*61440;
                        break;
                    // Barrels are 42 gallons: 61440 × 42 = 2580480 minims.
                    case 7: currentValue=currentValue*2580480;
                        break;
                }
                // Dividing by the same factor the from-switch uses for that position means
                // choosing the same unit on both sides returns the input, apart from
                // floating-point rounding.
                switch (toPosition){ // From base unit
                    case 0: currentValue=currentValue/1;
                        break;
                    case 1: currentValue=currentValue/60;
                        break;
                    case 2: currentValue=currentValue/480;
                        break;
                    case 3: currentValue=currentValue/1920;
                        break;
                    case 4: currentValue=currentValue/7680;
                        break;
                    case 5: currentValue=currentValue/15360;
                        break;
                    case 6: currentValue=currentValue/61440;
                        break;
                    case 7: currentValue=currentValue/2580480;
                        break;
                }
                break;
            case 1 : // Mass flow
                // Factors are grams per hour for one of each unit; the defaults gram/sec (×3600)
                // to gram/hr (÷1) turn 2 into 7200, and kg/min is 1000·60 = 60000.
                switch (fromPosition){ // To base unit-gram/hr
                    case 0: currentValue=currentValue*1;
                        break;
                    case 1: currentValue=currentValue*60;
                        break;
                    case 2: currentValue=currentValue*3600;
                        break;
                    case 3: currentValue=currentValue*1000;
                        break;
                    case 4: currentValue=currentValue*60000;
                        break;
                    case 5: currentValue=currentValue*3600000;
                        break;
                    // Milligram rates are a thousandth of the gram rates at each time step: 0.001,
                    // 0.06 and 3.6.
                    case 6: currentValue=currentValue*0.001;
                        break;
                    case 7: currentValue=currentValue*0.06;
                        break;
                    case 8: currentValue=currentValue*3.6;
                        break;
                    case 9: currentValue=currentValue*453.592372;
                        break;
                    case 10: currentValue=currentValue*27215.541647;
                        break;
                    case 11: currentValue=currentValue*1632932.548183;
                        break;
                    case 12: currentValue=currentValue*1016046.908628;
                        break;
                    // The metric ton rows scale by the time step as well: 1000000 per hour,
                    // 60000000 per minute, and 3600000·1000 per second.
                    case 13: currentValue=currentValue*1000000;
                        break;
                    case 14: currentValue=currentValue*907184.744418;
                        break;
                    case 15: currentValue=currentValue*60962814.1735560;
                        break;
                    case 16: currentValue=currentValue*60000000;
                        break;
                    case 17: currentValue=currentValue*54431084.116452;
                        break;
                    case 18: currentValue=currentValue*3657768862.801591;
                        break;
                    // Evaluated left to right on the double currentValue, so the constants are
                    // applied one at a time in double arithmetic; written together as 3600000*1000
                    // they would be an int product, and 3.6e9 exceeds Integer.MAX_VALUE.
                    case 19: currentValue=currentValue*3600000*1000;
                        break;
                    case 20: currentValue=currentValue*3265865096.366154;
                        break;
                }
                // Mirrors the from-switch: a value of 7200 in base units becomes 2 when gram/sec
                // (÷3600) is the target.
                switch (toPosition){ // From base unit
                    case 0: currentValue=currentValue/1;
                        break;
                    case 1: currentValue=currentValue/60;
                        break;
                    case 2: currentValue=currentValue/3600;
                        break;
                    case 3: currentValue=currentValue/1000;
                        break;
                    case 4: currentValue=currentValue/60000;
                        break;
                    case 5: currentValue=currentValue/3600000;
                        break;
                    case 6: currentValue=currentValue/0.001;
                        break;
                    case 7: currentValue=currentValue/0.06;
                        break;
                    case 8: currentValue=currentValue/3.6;
                        break;
                    case 9: currentValue=currentValue/453.592372;
                        break;
                    case 10: currentValue=currentValue/27215.541647;
                        break;
                    case 11: currentValue=currentValue/1632932.548183;
                        break;
                    case 12: currentValue=currentValue/1016046.908628;
                        break;
                    case 13: currentValue=currentValue/1000000;
                        break;
                    case 14: currentValue=currentValue/907184.744418;
                        break;
                    case 15: currentValue=currentValue/60962814.1735560;
                        break;
                    case 16: currentValue=currentValue/60000000;
                        break;
                    case 17: currentValue=currentValue/54431084.116452;
                        break;
                    case 18: currentValue=currentValue/3657768862.801591;
                        break;
                    // Two successive divisions give the same quotient as dividing by 3.6e9, up to
                    // rounding, and keep each constant inside int range.
                    case 19: currentValue=currentValue/3600000/1000;
                        break;
                    case 20: currentValue=currentValue/3265865096.366154;
                        break;
                }
                break;
            case 2 : // Volume flow
                // Factors express one unit in acre ft/day; the defaults acre ft/day (×1) to acre
                // ft/hr (÷24) turn 48 into 2.
                switch (fromPosition){ // To base unit-acre ft/day
                    case 0: currentValue=currentValue*1;
                        break;
                    // Each [US survey] entry is its plain neighbour times 1.0000060239, so the
                    // hour variant is 24 × 1.0000060239 = 24.0001445736.
                    case 1: currentValue=currentValue*1.0000060239;
                        break;
                    // The hour, minute and second variants of one volume use 24, 1440 and 86400,
                    // the hours, minutes and seconds in a day; acre ft/min is therefore 1440 acre
                    // ft/day.
                    case 2: currentValue=currentValue*24;
                        break;
                    case 3: currentValue=currentValue*24.0001445736;
                        break;
                    case 4: currentValue=currentValue*1440;
                        break;
                    case 5: currentValue=currentValue*1440.008674416;
                        break;
                    case 6: currentValue=currentValue*86400;
                        break;
                    case 7: currentValue=currentValue*86400.52046496;
                        break;
                    // An acre inch per day is about a twelfth of an acre foot per day; acre in/hr
                    // is 24 times that, stated as 2.
                    case 8: currentValue=currentValue*0.083333338;
                        break;
                    case 9: currentValue=currentValue*2;
                        break;
                    case 10: currentValue=currentValue*120;
                        break;
                    case 11: currentValue=currentValue*7200;
                        break;
                    case 12: currentValue=currentValue*0.0001326807;
                        break;
                    case 13: currentValue=currentValue*0.0000951354;
                        break;
                    case 14: currentValue=currentValue*0.0000966698;
                        break;
                    case 15: currentValue=currentValue*0.0001288931;
                        break;
                    case 16: currentValue=currentValue*0.0031843368;
                        break;
                    case 17: currentValue=currentValue*0.0022832496;
                        break;
                    case 18: currentValue=currentValue*0.0023200752;
                        break;
                    case 19: currentValue=currentValue*0.0030934344;
                        break;
                    case 20: currentValue=currentValue*0.191060208;
                        break;
                    case 21: currentValue=currentValue*0.136994976;
                        break;
                    case 22: currentValue=currentValue*0.139204512;
                        break;
                    case 23: currentValue=currentValue*0.185606064;
                        break;
                    case 24: currentValue=currentValue*11.46361248;
                        break;
                    case 25: currentValue=currentValue*8.21969856;
                        break;
                    case 26: currentValue=currentValue*8.35227072;
                        break;
                    case 27: currentValue=currentValue*11.13636384;
                        break;
                    // Billion cu.ft follows the same steps: 22956.84… per day, times 24 per hour
                    // (550964.19…), then times 60 and 60 again.
                    case 28: currentValue=currentValue*22956.8413907978;
                        break;
                    case 29: currentValue=currentValue*550964.1933791472;
                        break;
                    case 30: currentValue=currentValue*33057851.6027488347;
                        break;
                    case 31: currentValue=currentValue*1983471096.1649299;
                        break;
                    case 32: currentValue=currentValue*0.000000008107131975;
                        break;
                    case 33: currentValue=currentValue*0.000000194571167400;
                        break;
                    case 34: currentValue=currentValue*0.000011674270044;
                        break;
                    case 35: currentValue=currentValue*0.00070045620264;
                        break;
                    case 36: currentValue=currentValue*3379200.036984088;
                        break;
                    case 37: currentValue=currentValue*81100800.88761811;
                        break;
                    case 38: currentValue=currentValue*4866048053.257087;
                        break;
                    case 39: currentValue=currentValue*291962883195.4252;
                        break;
                    case 40: currentValue=currentValue*0.0000000008107131975;
                        break;
                    case 41: currentValue=currentValue*0.00000001945711674;
                        break;
                    case 42: currentValue=currentValue*0.0000011674270044;
                        break;
                    case 43: currentValue=currentValue*0.00007004562026400;
                        break;
                    case 44: currentValue=currentValue*0.0000008107131975;
                        break;
                    case 45: currentValue=currentValue*0.00001945711674;
                        break;
                    case 46: currentValue=currentValue*0.0011674270044;
                        break;
                    case 47: currentValue=currentValue*0.070045620264;
                        break;
                    case 48: currentValue=currentValue*0.8107131975;
                        break;
                    case 49: currentValue=currentValue*19.4571167400;
                        break;
                    case 50: currentValue=currentValue*1167.4270044;
                        break;
                    case 51: currentValue=currentValue*70045.620264;
                        break;
                    case 52: currentValue=currentValue*0.0000229568413908;
                        break;
                    case 53: currentValue=currentValue*0.0005509641933792;
                        break;
                    case 54: currentValue=currentValue*0.033057851602752;
                        break;
                    case 55: currentValue=currentValue*1.98347109616512;
                        break;
                    case 56: currentValue=currentValue*0.00000001328520895659300;
                        break;
                    case 57: currentValue=currentValue*0.00000031884501495823200;
                        break;
                    case 58: currentValue=currentValue*0.00001913070089749392;
                        break;
                    case 59: currentValue=currentValue*0.0011478420538496353;
                        break;
                    case 60: currentValue=currentValue*810713.1975;
                        break;
                    case 61: currentValue=currentValue*19457116.74000000;
                        break;
                    case 62: currentValue=currentValue*1167427004.4000000;
                        break;
                    // The trailing ×1000 is applied to the double product, as in the mass-flow
                    // case, so no int overflow can occur.
                    case 63: currentValue=currentValue*70045620.264*1000;
                        break;
                    case 64: currentValue=currentValue*0.0008107131975;
                        break;
                    case 65: currentValue=currentValue*0.01945711674;
                        break;
                    case 66: currentValue=currentValue*1.1674270044;
                        break;
                    case 67: currentValue=currentValue*70.045620264;
                        break;
                    case 68: currentValue=currentValue*3379200.036984088;
                        break;
                    case 69: currentValue=currentValue*81100800.88761811;
                        break;
                    case 70: currentValue=currentValue*4866048053.257087;
                        break;
                    case 71: currentValue=currentValue*291962883195.4252;
                        break;
                    case 72: currentValue=currentValue*0.0000000000008107131975;
                        break;
                    case 73: currentValue=currentValue*0.00000000001945711674;
                        break;
                    case 74: currentValue=currentValue*0.0000000011674270044;
                        break;
                    case 75: currentValue=currentValue*0.00000007004562026400;
                        break;
                    case 76: currentValue=currentValue*0.0006198347204;
                        break;
                    case 77: currentValue=currentValue*0.0148760332896;
                        break;
                    case 78: currentValue=currentValue*0.892561997376;
                        break;
                    case 79: currentValue=currentValue*53.55371984256;
                        break;
                    case 80: currentValue=currentValue*1.98347112474355;
                        break;
                    case 81: currentValue=currentValue*0.00000008107131975;
                        break;
                    case 82: currentValue=currentValue*0.00000194571167400;
                        break;
                    case 83: currentValue=currentValue*0.00011674270044;
                        break;
                    case 84: currentValue=currentValue*0.0070045620264;
                        break;
                    case 85: currentValue=currentValue*0.000008107131975;
                        break;
                    case 86: currentValue=currentValue*0.0001945711674;
                        break;
                    case 87: currentValue=currentValue*0.011674270044;
                        break;
                    case 88: currentValue=currentValue*0.70045620264;
                        break;
                    case 89: currentValue=currentValue*0.000003685575;
                        break;
                    case 90: currentValue=currentValue*0.000003068883;
                        break;
                    case 91: currentValue=currentValue*0.0000884538;
                        break;
                    case 92: currentValue=currentValue*0.00007365319200;
                        break;
                    case 93: currentValue=currentValue*0.005307228;
                        break;
                    case 94: currentValue=currentValue*0.00441919152;
                        break;
                    case 95: currentValue=currentValue*0.31843368;
                        break;
                    case 96: currentValue=currentValue*0.26515149120;
                        break;
                    case 97: currentValue=currentValue*8.107131975;
                        break;
                    case 98: currentValue=currentValue*194.5711674;
                        break;
                    case 99: currentValue=currentValue*11674.27004400;
                        break;
                    case 100: currentValue=currentValue*700456.20264;
                        break;
                    case 101: currentValue=currentValue*0.00008107131975;
                        break;
                    case 102: currentValue=currentValue*0.001945711674;
                        break;
                    case 103: currentValue=currentValue*0.11674270044;
                        break;
                    case 104: currentValue=currentValue*7.0045620264;
                        break;
                    case 105: currentValue=currentValue*.0008107131975;
                        break;
                    case 106: currentValue=currentValue*.01945711674;
                        break;
                    case 107: currentValue=currentValue*1.1674270044;
                        break;
                    case 108: currentValue=currentValue*70.045620264;
                        break;
                    case 109: currentValue=currentValue*0.0000000000008107131975;
                        break;
                    case 110: currentValue=currentValue*0.00000000001945711674;
                        break;
                    case 111: currentValue=currentValue*0.0000000011674270044;
                        break;
                    case 112: currentValue=currentValue*0.00000007004562026400;
                        break;
                    case 113: currentValue=currentValue*.0000008107131975;
                        break;
                    case 114: currentValue=currentValue*.0000008107358923;
                        break;
                    case 115: currentValue=currentValue*.00001945711674;
                        break;
                    case 116: currentValue=currentValue*.0000194576614152;
                        break;
                    case 117: currentValue=currentValue*.0011674270044;
                        break;
                    case 118: currentValue=currentValue*.001167459684912;
                        break;
                    case 119: currentValue=currentValue*.070045620264;
                        break;
                    case 120: currentValue=currentValue*.07004758109472;
                        break;
                    case 121: currentValue=currentValue*0.0000000008107131975;
                        break;
                    case 122: currentValue=currentValue*0.00000001945711674;
                        break;
                    case 123: currentValue=currentValue*0.0000011674270044;
                        break;
                    case 124: currentValue=currentValue*0.00007004562026400;
                        break;
                    // Million acre ft per day is 1000000 base units; the hour, minute and second
                    // variants multiply by 24, 60 and 60 in turn.
                    case 125: currentValue=currentValue*1000000;
                        break;
                    case 126: currentValue=currentValue*24000000;
                        break;
                    case 127: currentValue=currentValue*1440000000;
                        break;
                    // 86400000*1000 would be 8.64e10, beyond int range, so it is applied step by
                    // step to the double rather than as one int constant.
                    case 128: currentValue=currentValue*86400000*1000;
                        break;
                    case 129: currentValue=currentValue*0.0495867771;
                        break;
                    case 130: currentValue=currentValue*0.0555371903;
                        break;
                    case 131: currentValue=currentValue*0.0516528931;
                        break;
                    case 132: currentValue=currentValue*0.0396694217;
                        break;
                    case 133: currentValue=currentValue*0.00000002303484472;
                        break;
                    case 134: currentValue=currentValue*0.00000002397565074;
                        break;
                    case 135: currentValue=currentValue*0.0000005528362732800;
                        break;
                    case 136: currentValue=currentValue*0.0000005754156177600;
                        break;
                    case 137: currentValue=currentValue*0.0000331701763968;
                        break;
                    case 138: currentValue=currentValue*0.0000345249370656;
                        break;
                    case 139: currentValue=currentValue*0.001990210583808;
                        break;
                    case 140: currentValue=currentValue*0.002071496223936;
                        break;
                    case 141: currentValue=currentValue*0.003787878815472;
                        break;
                    case 142: currentValue=currentValue*0.09090909157132800;
                        break;
                    case 143: currentValue=currentValue*5.45454549427968;
                        break;
                    case 144: currentValue=currentValue*327.27272965678080;
                        break;
                    case 145: currentValue=currentValue*0.0008107131975;
                        break;
                    case 146: currentValue=currentValue*0.01945711674;
                        break;
                    case 147: currentValue=currentValue*1.1674270044;
                        break;
                    case 148: currentValue=currentValue*70.045620264;
                        break;
                    case 149: currentValue=currentValue*0.02295684139080000;
                        break;
                    case 150: currentValue=currentValue*0.55096419337920000;
                        break;
                    case 151: currentValue=currentValue*33.05785160275200;
                        break;
                    case 152: currentValue=currentValue*1983.47109616512;
                        break;
                    case 153: currentValue=currentValue*22956841.3907980;
                        break;
                    case 154: currentValue=currentValue*550964193.37915200;
                        break;
                    case 155: currentValue=currentValue*33057851602.74912;
                        break;
                    case 156: currentValue=currentValue*1983471096164.9473;
                        break;
                }
                // Mirrors the from-switch case for case; a changed factor above must be changed
                // here as well, or the same unit on both sides stops returning the input.
                switch (toPosition){ // From base unit
                    case 0: currentValue=currentValue/1;
                        break;
                    case 1: currentValue=currentValue/1.0000060239;
                        break;
                    case 2: currentValue=currentValue/24;
                        break;
                    case 3: currentValue=currentValue/24.0001445736;
                        break;
                    case 4: currentValue=currentValue/1440;
                        break;
                    case 5: currentValue=currentValue/1440.008674416;
                        break;
                    case 6: currentValue=currentValue/86400;
                        break;
                    case 7: currentValue=currentValue/86400.52046496;
                        break;
                    case 8: currentValue=currentValue/0.083333338;
                        break;
                    case 9: currentValue=currentValue/2;
                        break;
                    case 10: currentValue=currentValue/120;
                        break;
                    case 11: currentValue=currentValue/7200;
                        break;
                    case 12:currentValue=currentValue/0.0001326807;
                        break;
                    case 13:currentValue=currentValue/0.0000951354;
                        break;
                    case 14:currentValue=currentValue/0.0000966698;
                        break;
                    case 15:currentValue=currentValue/0.0001288931;
                        break;
                    case 16:currentValue=currentValue/0.0031843368;
                        break;
                    case 17:currentValue=currentValue/0.0022832496;
                        break;
                    case 18:currentValue=currentValue/0.0023200752;
                        break;
                    case 19:currentValue=currentValue/0.0030934344;
                        break;
                    case 20:currentValue=currentValue/0.191060208;
                        break;
                    case 21:currentValue=currentValue/0.136994976;
                        break;
                    case 22:currentValue=currentValue/0.139204512;
                        break;
                    case 23:currentValue=currentValue/0.185606064;
                        break;
                    case 24:currentValue=currentValue/11.46361248;
                        break;
                    case 25:currentValue=currentValue/8.21969856;
                        break;
                    case 26:currentValue=currentValue/8.35227072;
                        break;
                    case 27:currentValue=currentValue/11.13636384;
                        break;
                    case 28:currentValue=currentValue/22956.8413907978;
                        break;
                    case 29:currentValue=currentValue/550964.1933791472;
                        break;
                    case 30:currentValue=currentValue/33057851.6027488347;
                        break;
                    case 31:currentValue=currentValue/1983471096.1649299;
                        break;
                    case 32: currentValue=currentValue/0.000000008107131975;
                        break;
                    case 33: currentValue=currentValue/0.000000194571167400;
                        break;
                    case 34: currentValue=currentValue/0.000011674270044;
                        break;
                    case 35: currentValue=currentValue/0.00070045620264;
                        break;
                    case 36: currentValue=currentValue/3379200.036984088;
                        break;
                    case 37: currentValue=currentValue/81100800.88761811;
                        break;
                    case 38: currentValue=currentValue/4866048053.257087;
                        break;
                    case 39: currentValue=currentValue/291962883195.4252;
                        break;
                    case 40: currentValue=currentValue/0.0000000008107131975;
                        break;
                    case 41: currentValue=currentValue/0.00000001945711674;
                        break;
                    case 42: currentValue=currentValue/0.0000011674270044;
                        break;
                    case 43: currentValue=currentValue/0.00007004562026400;
                        break;
                    case 44: currentValue=currentValue/0.0000008107131975;
                        break;
                    case 45: currentValue=currentValue/0.00001945711674;
                        break;
                    case 46: currentValue=currentValue/0.0011674270044;
                        break;
                    case 47: currentValue=currentValue/0.070045620264;
                        break;
                    case 48: currentValue=currentValue/0.8107131975;
                        break;
                    case 49: currentValue=currentValue/19.4571167400;
                        break;
                    case 50: currentValue=currentValue/1167.4270044;
                        break;
                    case 51: currentValue=currentValue/70045.620264;
                        break;
                    case 52:currentValue=currentValue/0.0000229568413908;
                        break;
                    case 53:currentValue=currentValue/0.0005509641933792;
                        break;
                    case 54:currentValue=currentValue/0.033057851602752;
                        break;
                    case 55:currentValue=currentValue/1.98347109616512;
                        break;
                    case 56:currentValue=currentValue/0.00000001328520895659300;
                        break;
                    case 57:currentValue=currentValue/0.00000031884501495823200;
                        break;
                    case 58:currentValue=currentValue/0.00001913070089749392;
                        break;
                    case 59:currentValue=currentValue/0.001147842053849635300;
                        break;
                    case 60:currentValue=currentValue/810713.1975;
                        break;
                    case 61:currentValue=currentValue/19457116.74000000;
                        break;
                    case 62:currentValue=currentValue/1167427004.4000000;
                        break;
                    // Dividing by 70045620.264 and then by 1000 equals dividing by their product,
                    // up to rounding.
                    case 63:currentValue=currentValue/70045620.264/1000;
                        break;
                    case 64: currentValue=currentValue/0.0008107131975;
                        break;
                    case 65: currentValue=currentValue/.01945711674;
                        break;
                    case 66: currentValue=currentValue/1.1674270044;
                        break;
                    case 67: currentValue=currentValue/70.045620264;
                        break;
                    case 68:currentValue=currentValue/3379200.036984088;
                        break;
                    case 69:currentValue=currentValue/81100800.88761811;
                        break;
                    case 70:currentValue=currentValue/4866048053.257087;
                        break;
                    case 71:currentValue=currentValue/291962883195.4252;
                        break;
                    case 72: currentValue=currentValue/0.0000000000008107131975;
                        break;
                    case 73: currentValue=currentValue/0.00000000001945711674;
                        break;
                    case 74: currentValue=currentValue/0.0000000011674270044;
                        break;
                    case 75: currentValue=currentValue/0.00000007004562026400;
                        break;
                    case 76: currentValue=currentValue/0.0006198347204;
                        break;
                    case 77: currentValue=currentValue/0.0148760332896;
                        break;
                    case 78: currentValue=currentValue/0.892561997376;
                        break;
                    case 79: currentValue=currentValue/53.55371984256;
                        break;
                    case 80: currentValue=currentValue/1.98347112474355;
                        break;
                    case 81: currentValue=currentValue/0.00000008107131975;
                        break;
                    case 82: currentValue=currentValue/0.00000194571167400;
                        break;
                    case 83: currentValue=currentValue/0.00011674270044;
                        break;
                    case 84: currentValue=currentValue/0.0070045620264;
                        break;
                    case 85: currentValue=currentValue/0.000008107131975;
                        break;
                    case 86: currentValue=currentValue/0.0001945711674;
                        break;
                    case 87: currentValue=currentValue/0.011674270044;
                        break;
                    case 88: currentValue=currentValue/0.70045620264;
                        break;
                    case 89: currentValue=currentValue/0.000003685575;
                        break;
                    case 90: currentValue=currentValue/0.000003068883;
                        break;
                    case 91: currentValue=currentValue/0.0000884538;
                        break;
                    case 92: currentValue=currentValue/0.00007365319200;
                        break;
                    case 93: currentValue=currentValue/0.005307228;
                        break;
                    case 94: currentValue=currentValue/0.00441919152;
                        break;
                    case 95: currentValue=currentValue/0.31843368;
                        break;
                    case 96: currentValue=currentValue/0.26515149120;
                        break;
                    case 97: currentValue=currentValue/8.107131975;
                        break;
                    case 98: currentValue=currentValue/194.5711674;
                        break;
                    case 99: currentValue=currentValue/11674.27004400;
                        break;
                    case 100: currentValue=currentValue/700456.20264;
                        break;
                    case 101: currentValue=currentValue/0.00008107131975;
                        break;
                    case 102: currentValue=currentValue/0.001945711674;
                        break;
                    case 103: currentValue=currentValue/0.11674270044;
                        break;
                    case 104: currentValue=currentValue/7.0045620264;
                        break;
                    case 105:currentValue=currentValue/.0008107131975;
                        break;
                    case 106:currentValue=currentValue/.01945711674;
                        break;
                    case 107:currentValue=currentValue/1.1674270044;
                        break;
                    case 108:currentValue=currentValue/70.045620264;
                        break;
                    case 109: currentValue=currentValue/0.0000000000008107131975;
                        break;
                    case 110: currentValue=currentValue/0.00000000001945711674;
                        break;
                    case 111: currentValue=currentValue/0.0000000011674270044;
                        break;
                    case 112: currentValue=currentValue/0.00000007004562026400;
                        break;
                    case 113:currentValue=currentValue/.0000008107131975;
                        break;
                    case 114:currentValue=currentValue/.0000008107358923;
                        break;
                    case 115:currentValue=currentValue/.00001945711674;
                        break;
                    case 116:currentValue=currentValue/.0000194576614152;
                        break;
                    case 117:currentValue=currentValue/.0011674270044;
                        break;
                    case 118:currentValue=currentValue/.001167459684912;
                        break;
                    case 119:currentValue=currentValue/.070045620264;
                        break;
                    case 120:currentValue=currentValue/.07004758109472;
                        break;
                    case 121: currentValue=currentValue/0.0000000008107131975;
                        break;
                    case 122: currentValue=currentValue/0.00000001945711674;
                        break;
                    case 123: currentValue=currentValue/0.0000011674270044;
                        break;
                    case 124: currentValue=currentValue/0.00007004562026400;
                        break;
                    case 125:currentValue=currentValue/1000000;
                        break;
                    case 126:currentValue=currentValue/24000000;
                        break;
                    case 127:currentValue=currentValue/1440000000;
                        break;
                    // Two divisions again stand in for one large constant, matching the
                    // multiplication in the from-switch.
                    case 128:currentValue=currentValue/86400000/1000;
                        break;
                    case 129:currentValue=currentValue/0.0495867771;
                        break;
                    case 130:currentValue=currentValue/0.0555371903;
                        break;
                    case 131:currentValue=currentValue/0.0516528931;
                        break;
                    case 132:currentValue=currentValue/0.0396694217;
                        break;
                    case 133: currentValue=currentValue/0.00000002303484472;
                        break;
                    case 134: currentValue=currentValue/0.00000002397565074;
                        break;
                    case 135: currentValue=currentValue/0.0000005528362732800;
                        break;
                    case 136: currentValue=currentValue/0.0000005754156177600;
                        break;
                    case 137: currentValue=currentValue/0.0000331701763968;
                        break;
                    case 138: currentValue=currentValue/0.0000345249370656;
                        break;
                    case 139: currentValue=currentValue/0.001990210583808;
                        break;
                    case 140: currentValue=currentValue/0.002071496223936;
                        break;
                    case 141: currentValue=currentValue/0.003787878815472;
                        break;
                    case 142: currentValue=currentValue/0.09090909157132800;
                        break;
                    case 143: currentValue=currentValue/5.45454549427968;
                        break;
                    case 144: currentValue=currentValue/327.27272965678080;
                        break;
                    case 145:currentValue=currentValue/.0008107131975;
                        break;
                    case 146:currentValue=currentValue/.01945711674;
                        break;
                    case 147:currentValue=currentValue/1.1674270044;
                        break;
                    case 148:currentValue=currentValue/70.045620264;
                        break;
                    case 149: currentValue=currentValue/0.02295684139080000;
                        break;
                    case 150: currentValue=currentValue/0.55096419337920000;
                        break;
                    case 151: currentValue=currentValue/33.05785160275200;
                        break;
                    case 152: currentValue=currentValue/1983.47109616512;
                        break;
                    case 153: currentValue=currentValue/22956841.3907980;
                        break;
                    case 154: currentValue=currentValue/550964193.37915200;
                        break;
                    case 155: currentValue=currentValue/33057851602.74912;
                        break;
                    case 156: currentValue=currentValue/1983471096164.9473;
                        break;

                }
                break;
            case 3 : // Dynamic viscosity
                // Factors are centipoise per unit. The defaults dyne sec/sq.cm (×100) to
                // centipoise (÷1) turn 1 into 100, and 1 pascal sec to poise is 1000/100 = 10.
                // Several positions share a factor, so switching between them leaves the number
                // unchanged.
                switch (fromPosition) { //To base unit-centipoise
                    case 0: currentValue=currentValue*1;
                        break;
                    case 1: currentValue=currentValue*10;
                        break;
                    case 2: currentValue=currentValue*100;
                        break;
                    case 3: currentValue=currentValue*98066.5;
                        break;
                    case 4: currentValue=currentValue*100;
                        break;
                    case 5: currentValue=currentValue*9806.65;
                        break;
                    case 6: currentValue=currentValue*9806.65;
                        break;
                    case 7: currentValue=currentValue*0.277778;
                        break;
                    case 8: currentValue=currentValue*1000;
                        break;
                    case 9: currentValue=currentValue*1;
                        break;
                    case 10: currentValue=currentValue*0.1;
                        break;
                    case 11: currentValue=currentValue*1000;
                        break;
                    case 12: currentValue=currentValue*1000;
                        break;
                    case 13: currentValue=currentValue*100;
                        break;
                    case 14: currentValue=currentValue*1000;
                        break;
                    case 15: currentValue=currentValue*47880.259;
                        break;
                    case 16: currentValue=currentValue*6894757.29;
                        break;
                    case 17: currentValue=currentValue*0.413379;
                        break;
                    case 18: currentValue=currentValue*1488.1639;
                        break;
                    case 19: currentValue=currentValue*5357390.04;
                        break;
                    case 20: currentValue=currentValue*1488.1639;
                        break;
                    case 21: currentValue=currentValue*6894757.29;
                        break;
                    case 22: currentValue=currentValue*47880.259;
                        break;
                }
                // Mirrors the from-switch; for example 250 centipoise with target poise (÷100)
                // gives 2.5.
                switch (toPosition){ //From base unit
                    case 0: currentValue=currentValue/1;
                        break;
                    case 1: currentValue=currentValue/10;
                        break;
                    case 2: currentValue=currentValue/100;
                        break;
                    case 3: currentValue=currentValue/98066.5;
                        break;
                    case 4: currentValue=currentValue/100;
                        break;
                    case 5: currentValue=currentValue/9806.65;
                        break;
                    case 6: currentValue=currentValue/9806.65;
                        break;
                    case 7: currentValue=currentValue/0.277778;
                        break;
                    case 8: currentValue=currentValue/1000;
                        break;
                    case 9: currentValue=currentValue/1;
                        break;
                    case 10: currentValue=currentValue/0.1;
                        break;
                    case 11: currentValue=currentValue/1000;
                        break;
                    case 12: currentValue=currentValue/1000;
                        break;
                    case 13: currentValue=currentValue/100;
                        break;
                    case 14: currentValue=currentValue/1000;
                        break;
                    case 15: currentValue=currentValue/47880.259;
                        break;
                    case 16: currentValue=currentValue/6894757.29;
                        break;
                    case 17: currentValue=currentValue/0.413379;
                        break;
                    case 18: currentValue=currentValue/1488.1639;
                        break;
                    case 19: currentValue=currentValue/5357390.04;
                        break;
                    case 20: currentValue=currentValue/1488.1639;
                        break;
                    case 21: currentValue=currentValue/6894757.29;
                        break;
                    case 22: currentValue=currentValue/47880.259;
                        break;
                }
                break;
            case 4 : // Viscosity presets
                // Factors are poise per entry. The defaults Poise (×1) to Centipoise (÷0.01) turn
                // 1 into 100; 3 with Glycerin(20 C) and target Poise gives 3·14.1, about 42.3.
                switch (fromPosition) { // To base unit-poise
                    case 0: currentValue=currentValue*1;
                        break;
                    case 1: currentValue=currentValue*0.01; // cP
                        break;
                    case 2: currentValue=currentValue*478.698; // lbf-S/ft
                        break;
                    case 3: currentValue=currentValue*10; // N-S/m
                        break;
                    case 4: currentValue=currentValue*0.01; // Water(20 C)cP
                        break;
                    case 5: currentValue=currentValue*0.0065; // Water(40 C)cP
                        break;
                    case 6: currentValue=currentValue*4.5; // Heavy Oil(20 C)cP
                        break;
                    case 7: currentValue=currentValue*1.1; // Heavy Oil(40 C)cP
                        break;
                    case 8: currentValue=currentValue*14.1; // Glycerin(20 C)cP
                        break;
                    case 9: currentValue=currentValue*2.84; // Glycerin(40 C)cP
                        break;
                    case 10: currentValue=currentValue*12; // SAE 5W(-18 C)cP
                        break;
                    case 11: currentValue=currentValue*24; // SAE 10W(-18 C)cP
                        break;
                    case 12: currentValue=currentValue*96; // SAE 20(-18 C)cP
                        break;
                    case 13: currentValue=currentValue*0.039; // SAE 5W(99 C)cP
                        break;
                    case 14: currentValue=currentValue*0.042; // SAE 10W(99 C)cP
                        break;
                    // As the last case it needs no break, since control leaves the switch either
                    // way.
                    case 15: currentValue=currentValue*0.057; // SAE 20(99 C)cP
                }
                // Mirrors the from-switch, so a fluid entry as the target divides by its factor:
                // 0.02 poise shown as Water(20 C) becomes 2.
                switch (toPosition){ //From base unit
                    case 0: currentValue=currentValue/1;
                        break;
                    case 1: currentValue=currentValue/0.01; // cP
                        break;
                    case 2: currentValue=currentValue/478.698; // lbf-S/ft
                        break;
                    case 3: currentValue=currentValue/10; // N-S/m
                        break;
                    case 4: currentValue=currentValue/0.01; // Water(20 C)cP
                        break;
                    case 5: currentValue=currentValue/0.0065; // Water(40 C)cP
                        break;
                    case 6: currentValue=currentValue/4.5; // Heavy Oil(20 C)cP
                        break;
                    case 7: currentValue=currentValue/1.1; // Heavy Oil(40 C)cP
                        break;
                    case 8: currentValue=currentValue/14.1; // Glycerin(20 C)cP
                        break;
                    case 9: currentValue=currentValue/2.84; // Glycerin(40 C)cP
                        break;
                    case 10: currentValue=currentValue/12; // SAE 5W(-18 C)cP
                        break;
                    case 11: currentValue=currentValue/24; // SAE 10W(-18 C)cP
                        break;
                    case 12: currentValue=currentValue/96; // SAE 20(-18 C)cP
                        break;
                    case 13: currentValue=currentValue/0.039; // SAE 5W(99 C)cP
                        break;
                    case 14: currentValue=currentValue/0.042; // SAE 10W(99 C)cP
                        break;
                    // Last case again, so the missing break changes nothing.
                    case 15: currentValue=currentValue/0.057; // SAE 20(99 C)cP
                }
                break;
            case 5 : // Kinematic viscosity
                // Factors are centistokes per unit. The defaults poise cm.cube/gr (×100) to
                // centistokes (÷1) turn 1 into 100; 1 sq.m/sec to stokes is 1000000/100 = 10000.
                switch (fromPosition){ // To base unit-centistokes
                    case 0: currentValue=currentValue*1.0;
                        break;
                    case 1: currentValue=currentValue*100.0;
                        break;
                    case 2: currentValue=currentValue*1.157407;
                        break;
                    case 3: currentValue=currentValue*27.777778;
                        break;
                    case 4: currentValue=currentValue*1666.666667;
                        break;
                    case 5: currentValue=currentValue*100000.0;
                        break;
                    case 6: currentValue=currentValue*100.0;
                        break;
                    case 7: currentValue=currentValue*0.001157;
                        break;
                    case 8: currentValue=currentValue*0.027778;
                        break;
                    case 9: currentValue=currentValue*1.666667;
                        break;
                    case 10: currentValue=currentValue*100.0;
                        break;
                    case 11: currentValue=currentValue*1.075267;
                        break;
                    case 12: currentValue=currentValue*25.8064;
                        break;
                    case 13: currentValue=currentValue*1548.384;
                        break;
                    case 14: currentValue=currentValue*92903.04;
                        break;
                    case 15: currentValue=currentValue*0.007467;
                        break;
                    case 16: currentValue=currentValue*0.179211;
                        break;
                    case 17: currentValue=currentValue*10.752667;
                        break;
                    case 18: currentValue=currentValue*645.16;
                        break;
                    case 19: currentValue=currentValue*11.574074;
                        break;
                    case 20: currentValue=currentValue*277.777778;
                        break;
                    case 21: currentValue=currentValue*16666.666667;
                        break;
                    case 22: currentValue=currentValue*1000000.0;
                        break;
                    case 23: currentValue=currentValue*0.000012;
                        break;
                    case 24: currentValue=currentValue*0.000278;
                        break;
                    case 25: currentValue=currentValue*0.016667;
                        break;
                    case 26: currentValue=currentValue*1.0;
                        break;
                    case 27: currentValue=currentValue*100.0;
                        break;
                }
                // Mirrors the from-switch; sq.mm/sec and centistokes share factor 1.0, so
                // converting between them leaves the number as it is.
                switch (toPosition){ // From base unit
                    case 0: currentValue=currentValue/1.0;
                        break;
                    case 1: currentValue=currentValue/100.0;
                        break;
                    case 2: currentValue=currentValue/1.157407;
                        break;
                    case 3: currentValue=currentValue/27.777778;
                        break;
                    case 4: currentValue=currentValue/1666.666667;
                        break;
                    case 5: currentValue=currentValue/100000.0;
                        break;
                    case 6: currentValue=currentValue/100.0;
                        break;
                    case 7: currentValue=currentValue/0.001157;
                        break;
                    case 8: currentValue=currentValue/0.027778;
                        break;
                    case 9: currentValue=currentValue/1.666667;
                        break;
                    case 10: currentValue=currentValue/100.0;
                        break;
                    case 11: currentValue=currentValue/1.075267;
                        break;
                    case 12: currentValue=currentValue/25.8064;
                        break;
                    case 13: currentValue=currentValue/1548.384;
                        break;
                    case 14: currentValue=currentValue/92903.04;
                        break;
                    case 15: currentValue=currentValue/0.007467;
                        break;
                    case 16: currentValue=currentValue/0.179211;
                        break;
                    case 17: currentValue=currentValue/10.752667;
                        break;
                    case 18: currentValue=currentValue/645.16;
                        break;
                    case 19: currentValue=currentValue/11.574074;
                        break;
                    case 20: currentValue=currentValue/277.777778;
                        break;
                    case 21: currentValue=currentValue/16666.666667;
                        break;
                    case 22: currentValue=currentValue/1000000.0;
                        break;
                    case 23: currentValue=currentValue/0.000012;
                        break;
                    case 24: currentValue=currentValue/0.000278;
                        break;
                    case 25: currentValue=currentValue/0.016667;
                        break;
                    case 26: currentValue=currentValue/1.0;
                        break;
                    case 27: currentValue=currentValue/100.0;
                        break;
                }
                break;
            default:
                // Unknown unit type: leave the result field untouched
                return;
        }
        // String concatenation uses Double.toString, so magnitudes of 10^7 and above or below
        // 10^-3 appear in E notation: 1 ton/sec [metric] to gram/hr shows 3.6E9. No rounding or
        // locale formatting is applied.
        toText.setText(""+currentValue);
    }
    //share menu
    private void shareResult() {
        // Builds the share text from the current title, both fields and both unit labels, stamps
        // the subject with the current date and time, and opens a chooser over ACTION_SEND. Input
        // that is empty or whitespace-only returns before anything is built.
        if (fromText.getText().toString().trim().length() == 0) {
            return;
        }
        // Reads the output field as displayed rather than recomputing it, so the shared result is
        // exactly what the user sees, E notation included; labels come from string resources.
        shareMessage = unitTitles[unitType] + "\n\n" + getResources().getString(R.string.from_name) + ":\n" + fromText.getText().toString() + " " + fromSpinner.getSelectedItem().toString() + "\n\n" +
                getResources().getString(R.string.to_name) + ":\n" + toText.getText().toString() + " " + toSpinner.getSelectedItem().toString() +
                "\n\nhttps://play.google.com/store/apps/details?id=com.dormetro.FluidMechanicsConverter";
        // Month names are reloaded on every share so formatDate, their only reader, has them
        // ready.
        monthNames = getResources().getStringArray(R.array.month_array);
        // Calendar.getInstance gives the current time in the default time zone; MONTH is
        // zero-based, which is what indexing monthNames needs.
        Calendar currentDate = Calendar.getInstance();
        year = currentDate.get(Calendar.YEAR);
        month = currentDate.get(Calendar.MONTH);
        day = currentDate.get(Calendar.DAY_OF_MONTH);
        hour = currentDate.get(Calendar.HOUR_OF_DAY);
        minute = currentDate.get(Calendar.MINUTE);
        String date = formatDate(year, month, day, hour, minute);
        // The subject pairs the app name with the formatted date, EXTRA_TEXT carries the message,
        // and createChooser asks the user for a target on every share.
        Intent share = new Intent(Intent.ACTION_SEND);
        String subject = getResources().getString(R.string.app_name) + " - " + date;
        share.putExtra(Intent.EXTRA_SUBJECT, subject);
        share.putExtra(Intent.EXTRA_TEXT, shareMessage);
        share.setDataAndType(Uri.parse(""), "text/plain");
        startActivity(Intent.createChooser(share, getResources().getString(R.string.rvia_name)));
    }

    /**
     * Shows the interstitial only when one has finished loading and otherwise does nothing, so
     * callers need no readiness check; the listener set in onCreate requests the next ad after
     * each close.
     */
    private void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Sets up the screen in a fixed order: read unitType, start ads, look up views, fill the
     * spinners for the quantity, then attach listeners. The views must be found before any
     * listener or convert can use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unit);
        // With no extras, unitType keeps its initial 0; a bundle without the UNIT key also yields
        // 0, since Bundle.getInt returns 0 for a missing key. A value outside 0 to 5 skips the
        // spinner setup below and makes convert return without output.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            unitType = extras.getInt("UNIT");
        }
        // The banner becomes visible once an ad loads and is set to GONE, not INVISIBLE, when
        // loading fails, so a failed request gives its layout space back.
        adView = findViewById(R.id.adViewc);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
            }
        });
        // One request is built for the banner and kept in a field; the interstitial gets a new
        // request for each load.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Created for this activity with a fixed ad unit id and loaded at once, so it can be ready
        // by the first clear.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Each close starts loading the next interstitial, which lets isLoaded become true again
        // for later clears.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        fromText = findViewById(R.id.fromtext);
        toText = findViewById(R.id.totext);
        fromSpinner = findViewById(R.id.fromspinner);
        toSpinner = findViewById(R.id.tospinner);
        clearButton = findViewById(R.id.clearbutton);
        shareButton = findViewById(R.id.sharebutton);
        // Loaded before the switch because every case below reads its title and prompt from this
        // array.
        unitTitles = getResources().getStringArray(R.array.convlist_array);
        // Each case gives the two spinners their own adapter over the same unit array, sets title
        // and prompts, and picks default units. The same default positions are repeated in the
        // clear button and clear menu handlers, so all three places must change together.
        switch (unitType) {
            case 0: setTitle( unitTitles[0]);
                ArrayAdapter<String> volumeUnitsAdapter =new ArrayAdapter<>(this,android.R.layout.simple_spinner_item, volumeUnits);
                volumeUnitsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                fromSpinner.setAdapter(volumeUnitsAdapter);
                fromSpinner.setPrompt(unitTitles[0]);
                // Default pair: Gallons as source, Drams as target.
                fromSpinner.setSelection(6);
                ArrayAdapter<String> volumeUnitsAdapter2 =new ArrayAdapter<>(this,android.R.layout.simple_spinner_item, volumeUnits);
                volumeUnitsAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                toSpinner.setAdapter(volumeUnitsAdapter2);
                toSpinner.setPrompt(unitTitles[0]);
                toSpinner.setSelection(1);
                break;
            case 1: setTitle(unitTitles[1]);
                ArrayAdapter<String> massFlowAdapter =new ArrayAdapter<>(this,android.R.layout.simple_spinner_item, massFlowUnits);
                massFlowAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                fromSpinner.setAdapter(massFlowAdapter);
                fromSpinner.setPrompt(unitTitles[1]);
                // Default pair: gram/sec as source, gram/hr as target.
                fromSpinner.setSelection(2);
                ArrayAdapter<String> massFlowAdapter2 =new ArrayAdapter<>(this,android.R.layout.simple_spinner_item, massFlowUnits);
                massFlowAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                toSpinner.setAdapter(massFlowAdapter2);
                toSpinner.setPrompt(unitTitles[1]);
                toSpinner.setSelection(0);
                break;
            case 2: setTitle(unitTitles[2]);
                ArrayAdapter<String> volumeFlowAdapter =new ArrayAdapter<>(this,android.R.layout.simple_spinner_item, volumeFlowUnits);
                volumeFlowAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                fromSpinner.setAdapter(volumeFlowAdapter);
                fromSpinner.setPrompt(unitTitles[2]);
                // Default pair: acre ft/day as source, acre ft/hr as target.
                fromSpinner.setSelection(0);
                ArrayAdapter<String> volumeFlowAdapter2 =new ArrayAdapter<>(this,android.R.layout.simple_spinner_item, volumeFlowUnits);
                volumeFlowAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                toSpinner.setAdapter(volumeFlowAdapter2);
                toSpinner.setPrompt(unitTitles[2]);
                toSpinner.setSelection(2);
                break;
            case 3: setTitle(unitTitles[3]);
                ArrayAdapter<String> dyViscosityUnitsAdapter =new ArrayAdapter<>(this,android.R.layout.simple_spinner_item, dynamicViscosityUnits);
                dyViscosityUnitsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                fromSpinner.setAdapter(dyViscosityUnitsAdapter);
                fromSpinner.setPrompt(unitTitles[3]);
                // Default pair: dyne sec/sq.cm as source, centipoise as target.
                fromSpinner.setSelection(2);
                ArrayAdapter<String> dyViscosityUnitsAdapter2 =new ArrayAdapter<>(this,android.R.layout.simple_spinner_item, dynamicViscosityUnits);
                dyViscosityUnitsAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                toSpinner.setAdapter(dyViscosityUnitsAdapter2);
                toSpinner.setPrompt(unitTitles[3]);
                toSpinner.setSelection(0);
                break;
            case 4: setTitle(unitTitles[4]);
                ArrayAdapter<String> viscosityPresetsAdapter=new ArrayAdapter<>(this,android.R.layout.simple_spinner_item, viscosityPresets);
                viscosityPresetsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                fromSpinner.setAdapter(viscosityPresetsAdapter);
                fromSpinner.setPrompt(unitTitles[4]);
                // Default pair: Poise as source, Centipoise as target.
                fromSpinner.setSelection(0);
                ArrayAdapter<String> viscosityPresetsAdapter2=new ArrayAdapter<>(this,android.R.layout.simple_spinner_item, viscosityPresets);
                viscosityPresetsAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                toSpinner.setAdapter(viscosityPresetsAdapter2);
                toSpinner.setPrompt(unitTitles[4]);
                toSpinner.setSelection(1);
                break;
            case 5: setTitle(unitTitles[5]);
                ArrayAdapter<String> kyViscosityUnitsAdapter=new ArrayAdapter<>(this,android.R.layout.simple_spinner_item, kinematicViscosityUnits);
                kyViscosityUnitsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                fromSpinner.setAdapter(kyViscosityUnitsAdapter);
                fromSpinner.setPrompt(unitTitles[5]);
                // Default pair: poise cm.cube/gr as source, centistokes as target.
                fromSpinner.setSelection(6);
                ArrayAdapter<String> kyViscosityUnitsAdapter2=new ArrayAdapter<>(this,android.R.layout.simple_spinner_item, kinematicViscosityUnits);
                kyViscosityUnitsAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                toSpinner.setAdapter(kyViscosityUnitsAdapter2);
                toSpinner.setPrompt(unitTitles[5]);
                toSpinner.setSelection(0);
                break;
        }
        // Converts on every edit, so the output follows typing character by character; only
        // onTextChanged does work.
        fromText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input blanks the output instead of calling convert, which needs text it
                // can parse.
                if (fromText.length()>0) {
                    // A lone dot becomes "0." because parseDouble accepts "0." but not a bare dot.
                    // setText fires this watcher again, so convert runs in that nested call and
                    // once more when it returns, both times reading "0." and both giving 0.0.
                    if (fromText.getText().toString().contentEquals(".")) {
                        fromText.setText("0.");
                        // Moves the cursor after the inserted text so further digits follow the
                        // dot.
                        fromText.setSelection(fromText.getText().length());
                    }
                    convert();
                }else {
                    toText.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        // Recomputes when the source unit changes; Android also calls this when the spinner first
        // lays out and after a selection changed from code, and with empty input it just blanks
        // the output.
        fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (fromText.length()>0) {
                    convert();
                }else{
                    toText.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        // A target change reruns the whole conversion from the input text, not from the previous
        // result, so no rounding builds up across changes.
        toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (fromText.length()>0) {
                    convert();
                }else{
                    toText.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
//Clear Button
        clearButton.setOnClickListener(new View.OnClickListener() {
            // Shows an interstitial only when there was input to clear, then resets the value,
            // both fields and focus before the spinners. Because the text is already empty when
            // the spinner callbacks run, they blank the result instead of converting.
            @Override
            public void onClick(View v) {
                if (fromText.getText().toString().trim().length()>0){
                    showInterstitial();
                }
                currentValue=0;
                fromText.setText("");
                toText.setText("");
                // Focus goes back to the input so the next value can be typed at once.
                fromText.requestFocus();
                // These defaults must match the ones set in onCreate and in the clear menu
                // handler.
                switch (unitType){
                    case 0:
                        fromSpinner.setSelection(6);
                        toSpinner.setSelection(1);
                        break;
                    case 1:
                        fromSpinner.setSelection(2);
                        toSpinner.setSelection(0);
                        break;
                    case 2:
                        fromSpinner.setSelection(0);
                        toSpinner.setSelection(2);
                        break;
                    case 3:
                        fromSpinner.setSelection(2);
                        toSpinner.setSelection(0);
                        break;
                    case 4:
                        fromSpinner.setSelection(0);
                        toSpinner.setSelection(1);
                        break;
                    case 5:
                        fromSpinner.setSelection(6);
                        toSpinner.setSelection(0);
                        break;
                }
            }
        });
        //Share button
        shareButton.setOnClickListener(new View.OnClickListener() {
            // Same action as the share menu item; shareResult itself ignores blank input.
            @Override
            public void onClick(View v) {
                shareResult();
            }
        });
    }

    /**
     * Returning true lets the inflated clear and share items appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.clearmenu, menu);
        return true;
    }

    /**
     * Destroys the banner before the activity goes away; the null check skips this when no banner
     * view was found.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The clear item repeats the clear button's steps, interstitial and spinner defaults included,
     * and the share item calls the same shareResult. Every item, handled or not, then goes on to
     * the superclass, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.clrmenu: if (fromText.getText().toString().trim().length()>0){
                                    showInterstitial();
                                }
                                currentValue=0;
                                fromText.setText("");
                                toText.setText("");
                                fromText.requestFocus();
                                // Default positions per quantity, duplicated from onCreate and the
                                // clear button.
                                switch (unitType){
                                    case 0:
                                        fromSpinner.setSelection(6);
                                        toSpinner.setSelection(1);
                                        break;
                                    case 1:
                                        fromSpinner.setSelection(2);
                                        toSpinner.setSelection(0);
                                        break;
                                    case 2:
                                        fromSpinner.setSelection(0);
                                        toSpinner.setSelection(2);
                                        break;
                                    case 3:
                                        fromSpinner.setSelection(2);
                                        toSpinner.setSelection(0);
                                        break;
                                    case 4:
                                        fromSpinner.setSelection(0);
                                        toSpinner.setSelection(1);
                                        break;
                                    case 5:
                                        fromSpinner.setSelection(6);
                                        toSpinner.setSelection(0);
                                        break;
                                }
                break;

            case R.id.rsharemenu:shareResult();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pauses the banner before the superclass call, while onResume resumes it after super, so the
     * banner's pause and resume follow the activity's own.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Resumes the banner only after the activity itself has resumed, with the same null check as
     * the other lifecycle methods.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
