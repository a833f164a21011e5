// Stand-in for the Facebook SDK's GraphResponse: the answer of a stand-in GraphRequest, whose
// data the callback gets as its JSONObject.
package com.facebook;

public class GraphResponse {
	GraphResponse() {
	}
}
