/*
 * Stores one sparse linear-solver row as coefficients keyed by variable id. Entries live in the
 * parallel arrays arrayIndices and arrayValues and are linked through arrayNextIndices starting at
 * lastIndex; inserts keep that chain in ascending id order. Freed slots are marked -1 and reused;
 * mMaxSize and used decide where the next entry goes, and the arrays double once no slot is free.
 * Inserts always bump usageInRowCount and call addToRow, while removals drop the count and call
 * removeFromRow only when asked to.
 */
package unnamed;

import java.util.Arrays;

public class ArrayRow implements LinearSolver.Row {
	public final Cache cache;
	public final LinearSolver system;
	/**
	 * Number of live entries. Every walk of the chain also stops after this many steps.
	 */
	public int currentSize = 0;
	/**
	 * Current array capacity. It starts at 8 and doubles on each growth.
	 */
	public int ROW_SIZE = 8;
	public SolverVariable variable = null;
	public int[] arrayIndices = new int[ROW_SIZE];
	public int[] arrayNextIndices = new int[ROW_SIZE];
	public float[] arrayValues = new float[ROW_SIZE];
	/**
	 * Slot of the head of the chain (the lowest id), or -1 when the row is empty.
	 */
	public int lastIndex = -1;
	/**
	 * While used is false, this is the highest slot handed out so far. After the arrays have been
	 * filled, it holds a hint to a freed slot.
	 */
	public int mMaxSize = -1;
	public boolean used = false;

	/**
	 * add treats any coefficient whose magnitude is below this value as zero.
	 */
	public static float epsilon = 0.001F;

	public ArrayRow(LinearSolver linearSystem, Cache cache) {
		this.system = linearSystem;
		this.cache = cache;
	}

	/**
	 * Returns the coefficient at position col in id order, counting from 0. Positions past the end
	 * give 0.
	 */
	@Override
	public float getValueAt(int col) {
		int current = lastIndex;
		int counter = 0;
		while (current != -1 && counter < currentSize) {
			if (counter == col) {
				return arrayValues[current];
			}
			current = arrayNextIndices[current];
			counter++;
		}
		return 0;
	}

	@Override
	public void add(SolverVariable v, float amount, boolean removeFromDefinition) {
		// Adds amount to v's coefficient. Amounts within ±epsilon are ignored entirely.
		if (!(amount > -epsilon && amount < epsilon)) {
			int current = lastIndex;
			// In an empty row the entry always goes into slot 0.
			if (current == -1) {
				lastIndex = 0;
				arrayValues[lastIndex] = amount;
				arrayIndices[lastIndex] = v.id;
				arrayNextIndices[lastIndex] = -1;
				v.usageInRowCount++;
				v.addToRow(system);
				currentSize++;
				if (!used) {
					mMaxSize++;
					if (mMaxSize >= arrayIndices.length) {
						used = true;
						mMaxSize = arrayIndices.length - 1;
					}
				}
				return;
			}
			int previous = -1;
			int counter = 0;

			while (current != -1 && counter < currentSize) {
				if (arrayIndices[current] == v.id) {
					final float value = arrayValues[current] + amount;
					// A sum that lands within ±epsilon is snapped to zero and the entry is
					// unlinked. For example, 0.5 plus -0.4995 leaves 0.0005, so v drops out of the
					// row.
					if (value > -epsilon && value < epsilon) {
						arrayValues[current] = 0;
					} else {
						arrayValues[current] = value;
					}
					if (arrayValues[current] == 0) {
						if (current == lastIndex) {
							lastIndex = arrayNextIndices[current];
						} else {
							arrayNextIndices[previous] = arrayNextIndices[current];
						}
						if (removeFromDefinition) {
							v.removeFromRow(system);
						}
						// Once the arrays have been filled, the unlinked slot becomes the hint for
						// the next insert.
						if (used) {
							mMaxSize = current;
						}
						v.usageInRowCount--;
						currentSize--;
					}
					return;
				}
				// Because the chain is sorted by id, previous ends as the last entry with a
				// smaller id. The new entry goes right after it, or at the head if there is none.
				if (arrayIndices[current] < v.id) {
					previous = current;
				}
				current = arrayNextIndices[current];
				counter++;
			}

			// While filling, the entry takes the next unused slot. Once filled, it takes the
			// hinted slot if that is marked -1, or otherwise searches linearly for a -1 slot when
			// fewer entries than slots are live.
			int availableIndice = mMaxSize + 1;
			if (used) {
				if (arrayIndices[mMaxSize] != -1) {
					availableIndice = arrayIndices.length;
				} else {
					availableIndice = mMaxSize;
				}
			}
			if (availableIndice >= arrayIndices.length) {
				if (currentSize < arrayIndices.length) {
					for (int i = 0; i < arrayIndices.length; i++) {
						if (arrayIndices[i] == -1) {
							availableIndice = i;
							break;
						}
					}
				}
			}
			// When no slot is free, the arrays double and the entry takes the first new slot. For
			// example, with 8 full slots it goes into slot 8 of a 16-slot array, and mMaxSize ends
			// at 8.
			if (availableIndice >= arrayIndices.length) {
				availableIndice = arrayIndices.length;
				ROW_SIZE *= 2;
				used = false;
				mMaxSize = availableIndice - 1;
				arrayValues = Arrays.copyOf(arrayValues, ROW_SIZE);
				arrayIndices = Arrays.copyOf(arrayIndices, ROW_SIZE);
				arrayNextIndices = Arrays.copyOf(arrayNextIndices, ROW_SIZE);
			}
			arrayIndices[availableIndice] = v.id;
			arrayValues[availableIndice] = amount;
			if (previous != -1) {
				arrayNextIndices[availableIndice] = arrayNextIndices[previous];
				arrayNextIndices[previous] = availableIndice;
			} else {
				arrayNextIndices[availableIndice] = lastIndex;
				lastIndex = availableIndice;
			}
			v.usageInRowCount++;
			v.addToRow(system);
			currentSize++;
			if (!used) {
				mMaxSize++;
			}
			if (mMaxSize >= arrayIndices.length) {
				used = true;
				mMaxSize = arrayIndices.length - 1;
			}
		}
	}

	/**
	 * Returns the coefficient of v, or 0 when v is not in the row.
	 */
	@Override
	public final float get(SolverVariable v) {
		int current = lastIndex;
		int counter = 0;
		while (current != -1 && counter < currentSize) {
			if (arrayIndices[current] == v.id) {
				return arrayValues[current];
			}
			current = arrayNextIndices[current];
			counter++;
		}
		return 0;
	}

	/**
	 * Detaches every variable from the solver and empties the row. The arrays keep their contents
	 * and capacity, and usageInRowCount is left unchanged.
	 */
	@Override
	public final void clear() {
		int current = lastIndex;
		int counter = 0;
		while (current != -1 && counter < currentSize) {
			SolverVariable variable = cache.indexedVariables[arrayIndices[current]];
			if (variable != null) {
				variable.removeFromRow(system);
			}
			current = arrayNextIndices[current];
			counter++;
		}
		lastIndex = -1;
		mMaxSize = -1;
		used = false;
		currentSize = 0;
	}

	@Override
	public boolean contains(SolverVariable v) {
		int current = lastIndex;
		if (current == -1) {
			return false;
		}
		int counter = 0;
		while (current != -1 && counter < currentSize) {
			if (arrayIndices[current] == v.id) {
				return true;
			}
			current = arrayNextIndices[current];
			counter++;
		}
		return false;
	}

	@Override
	public int size() {
		return currentSize;
	}

	/**
	 * Eliminates system.variable by replacing it with its coefficient times the row in
	 * system.variables. For example, 2x + y with x defined as 3z - y gives y + 6z - 2y = -y + 6z,
	 * and returns 2. If the variable is absent, its coefficient is 0 and every add is skipped by
	 * the epsilon check.
	 */
	@Override
	public float substitute(LinearSolver system, boolean removed) {
		float value = get(system.variable);
		remove(system.variable, removed);
		Row definition = system.variables;
		int count = definition.size();
		for (int i = 0; i < count; i++) {
			SolverVariable variable = definition.getVariableAt(i);
			float amount = definition.get(variable);
			add(variable, value * amount, removed);
		}
		return value;
	}

	/**
	 * Sets v's coefficient outright. Zero removes the entry, an existing entry is overwritten
	 * without touching usageInRowCount, and a new entry is inserted in id order the same way add
	 * does it.
	 */
	@Override
	public final void put(SolverVariable v, float value) {
		if (value == 0) {
			remove(v, true);
			return;
		}
		int current = lastIndex;
		if (current == -1) {
			lastIndex = 0;
			arrayValues[lastIndex] = value;
			arrayIndices[lastIndex] = v.id;
			arrayNextIndices[lastIndex] = -1;
			v.usageInRowCount++;
			v.addToRow(system);
			currentSize++;
			if (!used) {
				mMaxSize++;
				if (mMaxSize >= arrayIndices.length) {
					used = true;
					mMaxSize = arrayIndices.length - 1;
				}
			}
			return;
		}
		int previous = -1;
		int counter = 0;
		while (current != -1 && counter < currentSize) {
			if (arrayIndices[current] == v.id) {
				arrayValues[current] = value;
				return;
			}
			if (arrayIndices[current] < v.id) {
				previous = current;
			}
			current = arrayNextIndices[current];
			counter++;
		}
		int availableIndice = mMaxSize + 1;
		if (used) {
			if (arrayIndices[mMaxSize] != -1) {
				availableIndice = arrayIndices.length;
			} else {
				availableIndice = mMaxSize;
			}
		}
		if (availableIndice >= arrayIndices.length) {
			if (currentSize < arrayIndices.length) {
				for (int i = 0; i < arrayIndices.length; i++) {
					if (arrayIndices[i] == -1) {
						availableIndice = i;
						break;
					}
				}
			}
		}
		if (availableIndice >= arrayIndices.length) {
			availableIndice = arrayIndices.length;
			ROW_SIZE *= 2;
			used = false;
			mMaxSize = availableIndice - 1;
			arrayValues = Arrays.copyOf(arrayValues, ROW_SIZE);
			arrayIndices = Arrays.copyOf(arrayIndices, ROW_SIZE);
			arrayNextIndices = Arrays.copyOf(arrayNextIndices, ROW_SIZE);
		}
		arrayIndices[availableIndice] = v.id;
		arrayValues[availableIndice] = value;
		if (previous != -1) {
			arrayNextIndices[availableIndice] = arrayNextIndices[previous];
			arrayNextIndices[previous] = availableIndice;
		} else {
			arrayNextIndices[availableIndice] = lastIndex;
			lastIndex = availableIndice;
		}
		v.usageInRowCount++;
		v.addToRow(system);
		currentSize++;
		if (!used) {
			mMaxSize++;
		}
		// Put also marks the arrays as filled once the live count reaches capacity.
		if (currentSize >= arrayIndices.length) {
			used = true;
		}
		if (mMaxSize >= arrayIndices.length) {
			used = true;
			mMaxSize = arrayIndices.length - 1;
		}
	}

	/**
	 * Unlinks v, marks its slot free with -1, and returns its old coefficient, or 0 if v is
	 * absent. It also clears this row's own variable field when that field is v.
	 */
	@Override
	public final float remove(SolverVariable v, boolean removeFromDefinition) {
		if (variable == v) {
			variable = null;
		}
		if (lastIndex == -1) {
			return 0;
		} else {
			int current = lastIndex;
			int counter = 0;
			int previous = -1;
			while (current != -1 && counter < currentSize) {
				if (arrayIndices[current] == v.id) {
					if (current == lastIndex) {
						lastIndex = arrayNextIndices[current];
					} else {
						arrayNextIndices[previous] = arrayNextIndices[current];
					}
					if (removeFromDefinition) {
						v.removeFromRow(system);
					}
					v.usageInRowCount--;
					currentSize--;
					arrayIndices[current] = -1;
					if (used) {
						mMaxSize = current;
					}
					return arrayValues[current];
				}
				previous = current;
				current = arrayNextIndices[current];
				counter++;
			}
			return 0;
		}
	}

	/**
	 * Looks up the variable at position index through cache.indexedVariables, or returns null past
	 * the end.
	 */
	@Override
	public SolverVariable getVariableAt(int index) {
		int current = lastIndex;
		int counter = 0;
		while (current != -1 && counter < currentSize) {
			if (counter == index) {
				return cache.indexedVariables[arrayIndices[current]];
			}
			current = arrayNextIndices[current];
			counter++;
		}
		return null;
	}

	/**
	 * Scales each coefficient in place. Dividing by 0 yields infinities or NaN under float rules.
	 */
	@Override
	public void divideBy(float value) {
		int current = lastIndex;
		int counter = 0;
		while (current != -1 && counter < currentSize) {
			arrayValues[current] /= value;
			current = arrayNextIndices[current];
			counter++;
		}
	}

	@Override
	public void invert() {
		int current = lastIndex;
		int counter = 0;
		while (current != -1 && counter < currentSize) {
			arrayValues[current] *= -1;
			current = arrayNextIndices[current];
			counter++;
		}
	}

	/**
	 * Lists the entries in id order, each as " -> value : variable".
	 */
	@Override
	public String toString() {
		String str = "";
		int current = lastIndex;
		int counter = 0;
		while (current != -1 && counter < currentSize) {
			str += " -> ";
			str += arrayValues[current] + " : ";
			str += cache.indexedVariables[arrayIndices[current]];
			current = arrayNextIndices[current];
			counter++;
		}
		return str;
	}
}
