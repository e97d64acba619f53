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
 * Converts a number between the eight temperature scales in unitNames as the user types, and can
 * share the result.
 */
public class TemperatureActivity extends AppCompatActivity {

	/**
	 * Holds the parsed input, then the converted result; convert() overwrites it and the clear
	 * actions reset it to 0.0.
	 */
	double value;

	private EditText fromText;
	private EditText toText; 
	private Spinner fromSpinner; 
	private Spinner toSpinner; 
	private Button clearButton;
	private Button shareButton;
	private AdView adView;
	private AdRequest adRequest;
	private InterstitialAd interstitialAd;
	/**
	 * Spinner positions read by convert(); each maps to an index in unitNames, so reordering that
	 * array changes every branch below.
	 */
	int fromPosition = 0; 
	int toPosition = 0; 

	public String title; 

	public String shareText; 
	private int year; 
	private int month; 
	private int day; 
	private int hour; 
	private int minute; 

	// define the unit names that will be used in the 
	// drop down boxes
	public String[] unitNames = new String[] { 
			"Celsius (\u00B0C)", 
			"Fahrenheit (\u00B0F)", 
			"Rankine (\u00B0R)",
			"R\u00E9aumur (\u00B0R\u00E9)", 
			"Kelvin (K)",
			"Delisle (\u00B0De)",
			"Newton (\u00B0N)",
			"R\u00F8mer (\u00B0R\u00F8)"
	};

	/**
	 * Loaded in shareResult() before formatTimestamp() reads it; it stays null until the first
	 * share.
	 */
	public String[] monthNames;

	/**
	 * month is the zero-based Calendar.MONTH, so it indexes monthNames directly. Only the day is
	 * padded: day 5 becomes "05".
	 */
	private String formatTimestamp(int year, int month, int day, int hour, int minute) { 
		StringBuilder timestamp = new StringBuilder();
		timestamp.append(monthNames[month] + " ");
		timestamp.append(pad("" + day, "0", 2) + ", ");
		timestamp.append(year + " ");
		timestamp.append(hour + ":");
		timestamp.append(minute);

		return timestamp.toString();
	} 

	/**
	 * General method to pad strings to a given length
	 */
	private static String pad(String text, String paddingStr, int size) {
		// If text is already at least size long, padding is zero or negative, the loop never runs
		// and text comes back unchanged.
		int padding = size - text.length();

		for (int i = 0; i < padding; i++) {
			// Prepends a whole copy of paddingStr each pass, so a multi-character paddingStr can
			// overshoot size.
			text = paddingStr + text;
		}

		return new String(text);
	}

	// converts the input value from the scale selected in the "from" spinner
	// to the scale selected in the "to" spinner
	private void convert() {
		// pick up the value from the input field
		value = (Double.parseDouble(fromText.getText().toString()));
		// determine which scale we are converting from
		fromPosition = fromSpinner.getSelectedItemPosition();
		// determine which scale we are converting to
		toPosition = toSpinner.getSelectedItemPosition();

		// check if both spinners are to same type of conversion
		if (fromPosition == 0 && toPosition == 0) {
			// Same-scale branches write the input back unchanged, so the "to" field still follows
			// every edit.
			value *= 1.0;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 0 && toPosition == 1) { // if First spinner is Celsius and 2nd one is Fahrenheit
			// 100 °C gives 212 °F; 0 °C gives 32 °F.
			value = (value * 1.8) + 32;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 0 && toPosition == 2) { // if First spinner is Celsius and 2nd one is Rankine
			// 0 °C gives 491.67 °R.
			value = (value + 273.15) * 1.8;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 0 && toPosition == 3) { // if First spinner is Celsius and 2nd one is Reaumur
			value = value * 0.8;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 0 && toPosition == 4) { // if First spinner is Celsius and 2nd one is Kelvin
			value = value + 273.15;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 0 && toPosition == 5) { // if First spinner is Celsius and 2nd one is Delisle
			// The Delisle scale runs backwards: 0 °C gives 150 °De and 100 °C gives 0 °De.
			value = (100.0 - value) * 1.5;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 0 && toPosition == 6) { // if First spinner is Celsius and 2nd one is Newton
			// 100 °C gives 33 °N.
			value = (value * 33.0) / 100.0;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 0 && toPosition == 7) { // if First spinner is Celsius and 2nd one is Roemer
			// 0 °C gives 7.5 °Rø and 100 °C gives 60 °Rø.
			value = (value * 0.525) + 7.5; 
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 1 && toPosition == 0) { // if First spinner is Fahrenheit and 2nd one is Celsius 
			value = (value - 32) / 1.8;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 1 && toPosition == 1) { // if both spinners are same, there is nothing to convert
			value *= 1.0;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 1 && toPosition == 2) { // if First spinner is Fahrenheit and 2nd one is Rankine 
			value = value + 459.67;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 1 && toPosition == 3) { // if First spinner is Fahrenheit and 2nd one is Reaumur 
			value = (value - 32) / 2.25;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 1 && toPosition == 4) { // if First spinner is Fahrenheit and 2nd one is Kelvin
			// 32 °F gives 491.67 / 1.8 = 273.15 K.
			value = (value + 459.67) / 1.8;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 1 && toPosition == 5) { // if First spinner is Fahrenheit and 2nd one is Delisle
			value = (212.0 - value) / 1.2;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 1 && toPosition == 6) { // if First spinner is Fahrenheit and 2nd one is Newton
			// value is double, so the product and the division stay floating point. Grouping 11/60
			// on its own would be integer division and give 0.
			value = (value - 32) * 11/60;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 1 && toPosition == 7) { // if First spinner is Fahrenheit and 2nd one is Roemer
			value = ((value - 32) * 7/24) + 7.5;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 2 && toPosition == 0) { // if First spinner is Rankine and 2nd one is Celsius
			// Subtracting 32 and 459.67 equals subtracting 491.67, so 491.67 °R gives 0 °C.
			value = (value - 32 - 459.67) / 1.8;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 2 && toPosition == 1) { // if First spinner is Rankine and 2nd one is Fahrenheit
			value = value - 459.67;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 2 && toPosition == 2) { // if First and 2nd spinners are same
			value *= 1.0;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 2 && toPosition == 3) { // if First spinner is Rankine and 2nd one is Reaumur
			value = (value - 459.67 - 32) / 2.25;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 2 && toPosition == 4) { // if First spinner is Rankine and 2nd one is Kelvin
			value = value / 1.8;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 2 && toPosition == 5) { // if First spinner is Rankine and 2nd one is Delisle
			// 671.67 °R is 212 °F, so it gives 0 °De.
			value = (671.67 - value) / 1.2;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 2 && toPosition == 6) { // if First spinner is Rankine and 2nd one is Newton
			value = (value - 491.67) * 11/60;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 2 && toPosition == 7) { // if First spinner is Rankine and 2nd one is Roemer
			value = ((value - 491.67) * 7/24) + 7.5;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 3 && toPosition == 0) { // if First spinner is Reaumur and 2nd one is Celsius
			value = value * 1.25;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 3 && toPosition == 1) { // if First spinner is Reaumur and 2nd one is Fahrenheit
			value = (value * 2.25) + 32;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 3 && toPosition == 2) { // if First spinner is Reaumur and 2nd one is Rankine
			value = ((value * 2.25) + 32) + 459.67;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 3 && toPosition == 3) { // if both First and 2nd spinner are Reaumur 
			value = value * 1.0;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 3 && toPosition == 4) { // if First spinner is Reaumur and 2nd one is Kelvin
			value = (value * 1.25) + 273.15;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 3 && toPosition == 5) { // if First spinner is Reaumur and 2nd one is Delisle
			// 80 °Ré gives 0 °De; 1.875 is 1.5 / 0.8.
			value = (80 - value) * 1.875;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 3 && toPosition == 6) { // if First spinner is Reaumur and 2nd one is Newton
			// 0.4125 is 33 / 80, so 80 °Ré gives 33 °N.
			value = value * 0.4125;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 3 && toPosition == 7) { // if First spinner is Reaumur and 2nd one is Roemer
			// 0.65625 is 0.525 / 0.8, so 80 °Ré gives 60 °Rø.
			value = (7.5 + (value * 0.65625));
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 4 && toPosition == 0) { // if First spinner is Kelvin and 2nd one is Celsius
			value = value - 273.15;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 4 && toPosition == 1) { // if First spinner is Kelvin and 2nd one is Fahrenheit
			value = (value * 1.8) - 459.67;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 4 && toPosition == 2) { // if First spinner is Kelvin and 2nd one is Rankine
			value = value * 1.8;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 4 && toPosition == 3) { // if First spinner is Kelvin and 2nd one is Reaumur
			value = (value - 273.15) * 0.8;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 4 && toPosition == 4) { // if First spinner is the same as 2nd spinner
			value *= 1.0;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 4 && toPosition == 5) { // if First spinner is Kelvin and 2nd one is Delisle
			// The two steps must stay in this order: 373.15 K gives 0 °De and 273.15 K gives 150
			// °De.
			value = 373.15 - value;
			value = (value * 1.5);
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 4 && toPosition == 6) { // if First spinner is Kelvin and 2nd one is Newton
			value = (value - 273.15) * 0.33;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 4 && toPosition == 7) { // if First spinner is Kelvin and 2nd one is Roemer
			value = (value - 273.15) * 0.525 + 7.5;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 5 && toPosition == 0) { // if First spinner is Delisle and 2nd one is Celsius
			// Division binds before subtraction: 150 °De gives 100 - 100 = 0 °C.
			value = 100.0 - value / 1.5;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 5 && toPosition == 1) { // if First spinner is Delisle and 2nd one is Fahrenheit
			value = 212.0 - value * 1.2;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 5 && toPosition == 2) { // if First spinner is Delisle and 2nd one is Rankine
			value = 671.67 - value * 1.2; 
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 5 && toPosition == 3) { // if First spinner is Delisle and 2nd one is Reaumur
			value = 80.0 - value / 1.875;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 5 && toPosition == 4) { // if First spinner is Delisle and 2nd one is Kelvin
			value = 373.15 - value / 1.5;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 5 && toPosition == 5) { // if First spinner is Delisle and 2nd one is the same
			value *= 1.0;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 5 && toPosition == 6) { // if First spinner is Delisle and 2nd one is Newton
			// 0.22 is 0.33 / 1.5, so 150 °De gives 0 °N.
			value = 33.0 - value * 0.22;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 5 && toPosition == 7) { // if First spinner is Delisle and 2nd one is Roemer
			value = 60.0 - value * 0.35;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 6 && toPosition == 0) { // if First spinner is Newton and 2nd one is Celsius
			value /= 0.33;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 6 && toPosition == 1) { // if First spinner is Newton and 2nd one is Fahrenheit
			// 60/11 inverts the 11/60 used from Fahrenheit: 33 °N gives 212 °F.
			value = (value * 60.0) / 11.0 + 32.0;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 6 && toPosition == 2) { // if First spinner is Newton and 2nd one is Rankine
			value = (value * 60.0) / 11.0 + 491.67;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 6 && toPosition == 3) { // if First spinner is Newton and 2nd one is Reaumur
			value /= 0.4125;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 6 && toPosition == 4) { // if First spinner is Newton and 2nd one is Kelvin
			value = value / 0.33 + 273.15;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 6 && toPosition == 5) { // if First spinner is Newton and 2nd one is Delisle
			value = (33.0 - value) / 0.22;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 6 && toPosition == 6) { // if First spinner is Newton and 2nd one is the same
			value *= 1.0;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 6 && toPosition == 7) { // if First spinner is Newton and 2nd one is Roemer
			value = (value * 35.0) / 22.0 + 7.5;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 7 && toPosition == 0) { // if First spinner is Roemer and 2nd one is Celsius
			value = (value - 7.5) / 0.525;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 7 && toPosition == 1) { // if First spinner is Roemer and 2nd one is Fahrenheit
			// The cast makes 24 a double; left-to-right evaluation then keeps the whole term
			// double. Writing (24/7) alone would give the integer 3.
			value = (value - 7.5) * (double) 24/7 + 32.0;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 7 && toPosition == 2) { // if First spinner is Roemer and 2nd one is Rankine
			value = (value - 7.5) * (double) 24/7 + 491.67;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 7 && toPosition == 3) { // if First spinner is Roemer and 2nd one is Reaumur
			value = (value - 7.5) / 0.65625; 
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 7 && toPosition == 4) { // if First spinner is Roemer and 2nd one is Kelvin
			value = (value - 7.5) / 0.525 + 273.15;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 7 && toPosition == 5) { // if First spinner is Roemer and 2nd one is Delisle
			value = (60.0 - value) / 0.35;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 7 && toPosition == 6) { // if First spinner is Roemer and 2nd one is Newton
			value = (value - 7.5) * (double) 22/35;
			toText.setText(String.valueOf(value));
		} else if (fromPosition == 7 && toPosition == 7) { // if First spinner is the same as 2nd spinner
			// do nothing except make sure the "to" field is consistent.
			value = value * 1.0;
			toText.setText(String.valueOf(value));
		} else {
			// set the text field for the "to" side
			// if it is something we don't know how to
			// convert
			toText.setText(String.valueOf(value));
		}
		return;
	}

	private void shareResult() {

		// With blank input there is nothing to share, so no chooser opens.
		if (fromText.getText().toString().trim().length() == 0) {
			return;
		}

		shareText = 
				getResources().getString(R.string.temperature_name) 
				+ "\n\n" 
				+ getResources().getString(R.string.from_name)
				+ ":\n" 
				+ fromText.getText().toString() 
				+ " " 
				+ fromSpinner.getSelectedItem().toString()
				+ "\n\n" 
				+ getResources().getString(R.string.to_name)
				+ ":\n" 
				+ toText.getText().toString() 
				+ " " 
				+ toSpinner.getSelectedItem().toString()
				+ "\n\n" 
				+ "https://play.google.com/store/apps/details?id=com.dormetro.FluidMechanicsConverter";

		// Must run before formatTimestamp(), which indexes this array.
		monthNames = getResources().getStringArray(R.array.month_array); 
		Calendar calendar = Calendar.getInstance();

		year   = calendar.get(Calendar.YEAR); 
		month  = calendar.get(Calendar.MONTH);
		day    = calendar.get(Calendar.DAY_OF_MONTH);
		hour   = calendar.get(Calendar.HOUR_OF_DAY);
		minute = calendar.get(Calendar.MINUTE);

		String timestamp = formatTimestamp(year, month, day, hour, minute); 
		String subject = getResources().getString(R.string.app_name) + " - " + timestamp;
		Intent intent = new Intent(Intent.ACTION_SEND);

		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, shareText);
		// Sets the MIME type with an empty data Uri so the chooser offers apps that accept plain
		// text.
		intent.setDataAndType(Uri.parse(""), "text/plain");
		startActivity(Intent.createChooser(intent, 
				getResources().getString(R.string.rvia_name)));

	}

	private void showInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
	
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.temperature);

		// On a failed load the banner is set to GONE, so it takes up no layout space; it is made
		// visible again only in the listener's other callback.
		adView = findViewById(R.id.adViewt);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded()
			{
				adView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdFailedToLoad(int errorCode)
			{
				adView.setVisibility(View.GONE);
			}
		});
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		//---Interstitial Ad ---//
		// Create the interstitial.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		// Create ad request.
		AdRequest adInterRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitialAd.loadAd(adInterRequest);

		// Set the AdListener.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Prepare the next interstitial.
				AdRequest adInterRequest = new AdRequest.Builder().build();

				// Begin loading your interstitial.
				interstitialAd.loadAd(adInterRequest);
			}
		});

		// title
		title = getResources().getString(R.string.temperature_name);
		// locate the widgets in the layout
		fromText = findViewById(R.id.tfromtext);

		toText = findViewById(R.id.ttotext);

		fromSpinner = findViewById(R.id.tfromspinner);

		toSpinner = findViewById(R.id.ttospinner);

		clearButton = findViewById(R.id.tclearbutton);

		shareButton = findViewById(R.id.tsharebutton);

		// set up the adapter for the Spinner objects  
		// so they will provide units to users. 
		ArrayAdapter<CharSequence> fromAdapter = new ArrayAdapter<CharSequence>(this, 
				android.R.layout.simple_spinner_item, 
				unitNames);
		fromAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		fromSpinner.setAdapter(fromAdapter);
		fromSpinner.setPrompt(title);
		fromSpinner.setSelection(0);

		ArrayAdapter<CharSequence> toAdapter = new ArrayAdapter<CharSequence>(this, 
				android.R.layout.simple_spinner_item, unitNames);
		toAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		toSpinner.setAdapter(toAdapter);
		toSpinner.setPrompt(title);
		// The default pair is Celsius to Fahrenheit, which is also the pair the clear actions
		// restore.
		toSpinner.setSelection(1);

		// set up a click listener to clear the fields
		clearButton.setOnClickListener(new View.OnClickListener() {
			@Override 
			public void onClick(View v){
				// The interstitial is attempted only when the user clears a non-empty entry.
				if (fromText.getText().toString().trim().length() > 0) {
					showInterstitial();
				}

				value = 0.0;
				fromText.setText("");
				toText.setText("");
				fromText.requestFocus();
				// Setting the selections fires the spinner listeners; with the field now empty
				// they only blank the "to" field.
				fromSpinner.setSelection(0);
				toSpinner.setSelection(1); 
			}
		});

		shareButton.setOnClickListener(new View.OnClickListener() {
			@Override 
			public void onClick(View v){
				shareResult();
			}
		});

		// set up a listener to let us know when the user enters
		// text into the "from" text field.
		fromText.addTextChangedListener(new TextWatcher() { 
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { 
				// does nothing but needs to be here.
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) { 
				if (fromText.length() > 0 && fromText.getText().toString().contentEquals(".")) {
					// setText here re-enters this watcher with "0.", which then goes to convert()
					// as 0.0. setSelection keeps the cursor at the end so typing continues after
					// the dot.
					fromText.setText("0.");
					fromText.setSelection(fromText.getText().length());
				} else if (fromText.length() > 0 && fromText.getText().toString().contentEquals("-.")) {
					fromText.setText("-0.");
					fromText.setSelection(fromText.getText().length());
				} else if ((fromText.length() > 0 && fromText.getText().toString().contentEquals("-")) ||
						fromText.length() <= 0){
					// clear the "to" field if the "from" field is empty
					// also it's possible that the write now negative for the "from" 
					// field so we will just set the "to" field to blank for now
					toText.setText("");
					// Returning here keeps an empty field or a lone "-" away from parseDouble.
					return;
				}

				// go to the method to do the conversion
				convert();
			}

			// method does nothing but needs to be here
			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// set up listener to let us know when user makes a selection from
		// from the "from" side Spinner object.
		fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int position, long rowid) {
				// if there is something in the text box for the input value
				if (fromText.length() > 0) {
					// go to the method to do the conversion
					convert();
				} else {
					// clear the text field
					toText.setText("");
				} 
			}

			// do nothing since required by event listener model
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});

		// set up listener to let us know when user makes a selection from
		// from the "to" side Spinner object.
		toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int position, long rowid) {
				// if there is something in the text box for the input value
				if (fromText.length() > 0) { 
					// call delegate method to do work of comparing values.
					convert();
				} else { 
					toText.setText(""); 

				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.clearmenu, menu);
		return true;
	}

	@Override
	public void onDestroy() {
		// Destroy the AdView.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override 
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId())
		{
		// Mirrors the clear button's listener; both must be kept in step.
		case R.id.clrmenu: 
			if (fromText.getText().toString().trim().length() > 0) {
				showInterstitial();
			}
			value = 0.0;
			fromText.setText("");
			toText.setText("");
			fromText.requestFocus();
			fromSpinner.setSelection(0);
			toSpinner.setSelection(1); 
			break;
		case R.id.rsharemenu: 
			shareResult();
			break;
		}

		// Also runs for the handled items, so the return value is whatever the superclass reports.
		return super.onOptionsItemSelected(item);
	} 

	@Override
	public void onPause() {
		// Guarded the same way as in onDestroy; the banner is handled before super.onPause() here
		// and after super.onResume() in onResume.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	// When program is resumed, resume adView
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
}
