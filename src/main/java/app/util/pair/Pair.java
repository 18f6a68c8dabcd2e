/*
 * A pair of two final fields, compared and hashed by both components so that equal pairs can serve
 * as hash keys. Null components are allowed and are equal only to null.
 */
package app.util.pair;

import app.util.StringUtils;

public final class Pair<A, B> {
	public Pair(A a, B b) { this.first = a; this.second = b; }

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// getClass rather than instanceof, so an object of any other class never equals a Pair.
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		Pair<?, ?> other = (Pair<?, ?>) obj;
		if (this.first == null) {
			if (other.first != null) {
				return false;
			}
		} else if (!this.first.equals(other.first)) {
			return false;
		}
		if (this.second == null) {
			if (other.second != null) {
				return false;
			}
		} else if (!this.second.equals(other.second)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Worked example: first null and second hashing to 5 gives 31*(31*1+0)+5 = 966.
		result = prime * result + ((this.first == null) ? 0 : this.first.hashCode());
		result = prime * result + ((this.second == null) ? 0 : this.second.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return StringUtils.newBuilder("first = ").append(this.first).append(" , second = ").append(this.second).toString();
	}

	public final A first;

	public final B second;

}
