/*
 * Starts a Spring Boot app whose GET /date turns the millis query parameter into a Date and
 * returns it as JSON, with that field written by CustomUtilDateJsonSerializer.
 */
package com.selnovel.config.jsonHandler;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Date;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@SpringBootApplication
@RestController
public class Example {

	public static class DateResponse {
		/**
		 * Applies the serializer to this field only, and here it runs inside a Spring MVC request.
		 */
		@JsonSerialize(using = CustomUtilDateJsonSerializer.class)
		public Date date;
	}

	@GetMapping("/date")
	public DateResponse date(@RequestParam long millis) {
		DateResponse response = new DateResponse();
		response.date = new Date(millis);
		return response;
	}

	public static void main(String[] args) {
		SpringApplication.run(Example.class, args);
	}
}
