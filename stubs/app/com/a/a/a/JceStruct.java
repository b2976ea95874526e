// Stand-in for the maker's tagged struct library (com.a.a.a): the base of every protocol struct.
package com.a.a.a;

public abstract class JceStruct implements java.io.Serializable {
	public abstract void writeTo(JceOutputStream os);

	public abstract void readFrom(JceInputStream is);

	public void display(StringBuilder sb, int level) {
	}

	public void displaySimple(StringBuilder sb, int level) {
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		display(sb, 0);
		return sb.toString();
	}
}
