/*
 * Loads the voice list from a JSON file named voicesList.json into a static list of Voice objects
 * shared by all callers. The static initializer reads it from the class path when the class loads.
 * If that leaves the list null, provides() parses the same file from the app's assets and caches
 * it, so later calls return the same list.
 */
package com.bradetro.microsofttts;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.bradetro.microsofttts.bean.Voice;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class TTSVoice {
	private static List<Voice> voices = null;

	static {
		StringBuilder sb=new StringBuilder();
		ClassLoader classLoader = TTSVoice.class.getClassLoader();
		try( InputStream file = classLoader.getResourceAsStream("voicesList.json");
			 BufferedReader br = new BufferedReader( new InputStreamReader( file )) ) {
			String sRec=null;
			while( (  sRec = br.readLine() ) != null ) {
				// Lines are joined without separators; JSON treats line breaks only as whitespace
				// between tokens.
				sb.append(  sRec );
			}
		}catch( Exception e ) {
			e.printStackTrace();
		}
		voices = JSON.parseArray(sb.toString(),Voice.class);
	}

	public static List<Voice> provides(Context context) {
		if (voices == null) {
			voices = JSON.parseArray(readAssetFile(context, "voicesList.json"), Voice.class);
		}
		return voices;
	}

	private static String readAssetFile(Context context, String fileName) {
		StringBuilder stringBuilder = new StringBuilder();
		String line;
		BufferedReader in;
		try {
			in = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)));
			while ((line = in.readLine()) != null) {
				stringBuilder.append(line).append("\n");
			}
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// trim drops the newline appended after the last line.
		String result = stringBuilder.toString().trim();
		return result;
	}
}
