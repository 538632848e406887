/*
 * Serializes java.util.Date values for Jackson as text in the "dd-MMM-yyyy HH:mm:ss z" pattern,
 * fixed to the IST zone. Inside a servlet request, it first makes sure the request has a session.
 */
package com.selnovel.config.jsonHandler;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class CustomUtilDateJsonSerializer extends JsonSerializer<Date> {

	@Override
	public void serialize(Date date, JsonGenerator gen, SerializerProvider provider) throws IOException, JsonProcessingException {
		
		
		// The holder returns null on threads not bound to a request, so this guard lets
		// serialization run outside requests.
		if (RequestContextHolder.getRequestAttributes() != null) {
			HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest();
			// Creates a session for the request if none exists yet.
			request.getSession();
		}
		// A new formatter is built on each call because SimpleDateFormat is not thread-safe.
		SimpleDateFormat formatter= new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss z");
		// Dates are always rendered in the fixed IST timezone
		TimeZone tz = TimeZone.getTimeZone("IST");
		
		formatter.setTimeZone(tz);
		gen.writeString(formatter.format(date));
	}
	/**
	 * Maps four abbreviations case-insensitively to region IDs, so "sgt" gives "Asia/Singapore",
	 * while any other value, such as "PST", is returned unchanged; null input throws
	 * NullPointerException.
	 */
	public String timeZoneLableConversion(String timeZone){
		String timeZoneLabel;
		
		if(timeZone.equalsIgnoreCase("SGT"))
			timeZoneLabel="Asia/Singapore";
		else if(timeZone.equalsIgnoreCase("NZDT"))
			timeZoneLabel="Pacific/Auckland";
		else if(timeZone.equalsIgnoreCase("MYT"))
			timeZoneLabel="Asia/Kuala_Lumpur";
		else if(timeZone.equalsIgnoreCase("WITA"))
			timeZoneLabel="Asia/Makassar";
		else
			timeZoneLabel = timeZone;
		
		return timeZoneLabel;
		
	}
}
