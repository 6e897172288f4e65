/*
 * Makes an HTTP client cookie serializable by writing its fields by hand and rebuilding a
 * BasicClientCookie from them on read. A wrapper built from a live cookie serves that cookie, and
 * a wrapper read from a stream serves the rebuilt copy; getCookie picks between the two.
 */
package com.veltelix.travel.net.async;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie;

public class SerializableCookie implements Serializable {
	private static final long serialVersionUID = 6374381828722046732L;
	
	/**
	 * Both fields are transient, so default serialization skips them. Because cookie is also
	 * final, readObject cannot assign it, and it stays null in a deserialized instance.
	 */
	private final transient Cookie cookie;
	private transient BasicClientCookie clientCookie;
	
	public SerializableCookie(Cookie cookie) {
		this.cookie = cookie;
	}
	
	/**
	 * Reads in exactly the order writeObject writes: name, value, comment, domain, expiry, path,
	 * version, secure. Changing either side on its own breaks every stream already written.
	 */
	private void readObject(ObjectInputStream inputStream) throws IOException, ClassNotFoundException {
	    String name = (String)inputStream.readObject();
	    String value = (String)inputStream.readObject();
	    clientCookie = new BasicClientCookie(name, value);
	    clientCookie.setComment((String)inputStream.readObject());
	    clientCookie.setDomain((String)inputStream.readObject());
	    clientCookie.setExpiryDate((Date)inputStream.readObject());
	    clientCookie.setPath((String)inputStream.readObject());
	    clientCookie.setVersion(inputStream.readInt());
	    clientCookie.setSecure(inputStream.readBoolean());
	}
	
	private void writeObject(ObjectOutputStream outputStream) throws IOException {
	    outputStream.writeObject(cookie.getName());
	    outputStream.writeObject(cookie.getValue());
	    outputStream.writeObject(cookie.getComment());
	    outputStream.writeObject(cookie.getDomain());
	    outputStream.writeObject(cookie.getExpiryDate());
	    outputStream.writeObject(cookie.getPath());
	    outputStream.writeInt(cookie.getVersion());
	    outputStream.writeBoolean(cookie.isSecure());
	}
	
	public Cookie getCookie() {
		Cookie _cookie = cookie;
	    if(clientCookie != null) {
	      _cookie = clientCookie;
	    }
	    return _cookie;
	}
	
	
}
