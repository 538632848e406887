/*
 * Checks that the serializer writes epoch zero as an IST string whether or not a request is bound
 * to the thread, that writing inside a request opens an HTTP session, and that zone labels map to
 * region IDs whatever their letter case.
 */
package com.selnovel.config.jsonHandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

class CustomUtilDateJsonSerializerTest {

	@Test
	void writesDateInIstAndOpensSession() throws Exception {
		// The module makes the mapper use this serializer for every Date value.
		ObjectMapper mapper = new ObjectMapper().registerModule(new SimpleModule().addSerializer(Date.class, new CustomUtilDateJsonSerializer()));
		// No request is bound yet; epoch 0 shifted by +5:30 gives 05:30:00 on 01-Jan-1970, quoted
		// as a JSON string.
		assertEquals("\"01-Jan-1970 05:30:00 IST\"", mapper.writeValueAsString(new Date(0)));
		MockHttpServletRequest request = new MockHttpServletRequest();
		// Binds the mock request to the current thread so the serializer finds a request context.
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
		try {
			assertEquals("\"01-Jan-1970 05:30:00 IST\"", mapper.writeValueAsString(new Date(0)));
			// getSession(false) returns null unless a session exists, so non-null shows that
			// serialization created one.
			assertNotNull(request.getSession(false));
		} finally {
			// Unbinds the request so later tests on this thread start without it.
			RequestContextHolder.resetRequestAttributes();
		}
	}

	@Test
	void mapsKnownLabelsIgnoringCase() {
		CustomUtilDateJsonSerializer serializer = new CustomUtilDateJsonSerializer();
		// Inputs mix lower, upper and mixed case.
		assertEquals("Asia/Singapore", serializer.timeZoneLableConversion("sgt"));
		assertEquals("Pacific/Auckland", serializer.timeZoneLableConversion("NZDT"));
		assertEquals("Asia/Kuala_Lumpur", serializer.timeZoneLableConversion("Myt"));
		assertEquals("Asia/Makassar", serializer.timeZoneLableConversion("wita"));
		assertEquals("UTC", serializer.timeZoneLableConversion("UTC"));
	}
}
