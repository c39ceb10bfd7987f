/*
 * Encodes and decodes length-field-value records through reflection over public fields. Subclasses
 * put field numbers mapped to field names in mIndex2NameMap. toBytes writes each mapped, non-empty
 * public field as length, field number, then value. parse reads such records back and assigns each
 * value by name. The byte widths and the length offset come from getLenByL, getLenByF and
 * getLenStart, which subclasses can override.
 */
package com.ixronix.pm.marketsevice.msg;

import com.ylink.transfer.mobilemsg.common.uitls.Constant;
import com.ylink.transfer.mobilemsg.common.uitls.MsgUtil;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class LfvMsgBase {

	/**
	 * 字段号和字段名映射
	 */
	protected Map<String, String> mIndex2NameMap = new HashMap<String, String>();
	protected Map<String, String> mName2IndexMap = new HashMap<String, String>();

	/**
	 * Builds only while the reverse map is empty, so entries put into mIndex2NameMap after the
	 * first lookup are never found by name.
	 */
	protected void buildName2FieldMap() {
		if (mName2IndexMap.size() <= 0)
			for (String key : mIndex2NameMap.keySet()) {
				String name = mIndex2NameMap.get(key);
				mName2IndexMap.put(name.trim(), key);
			}
	}

	/**
	 * 字节数组转Int（高位在左）
	 *
	 */
	protected int byteToInt(byte data[], int start, int length) {
		int res = 0;
		int j;
		for (j = start; j < start + length; j++) {
			// Big-endian: with length 2, bytes 0x00 0x35 give 53.
			res += (data[j] & 0xFF) << ((length - 1 - (j - start)) * 8);
		}

		return res;
	}

	/**
	 * Writes public fields as name=value pairs, each followed by a comma, for example
	 * {rsp_msg=ok,}. If an exception occurs, the text built so far is returned.
	 */
	public String getDebugValues() {
		StringBuffer buffer = new StringBuffer();
		try {

			buffer.append("{");
			Field[] fields = this.getClass().getFields();
			for (int i = 0; i < fields.length; i++) {
				buffer.append(fields[i].getName() + "=");
				buffer.append(MsgUtil.getFieldValue(this, fields[i]));
				buffer.append(",");
			}
			buffer.append("}");
		} catch (Exception ex) {
		}
		return buffer.toString();
	}

	/**
	 * Returns -1 for names with no mapping, and toBytes then skips those fields.
	 */
	protected int getFieldIndexByFieldName(String name) {
		buildName2FieldMap();
		String strIndex = mName2IndexMap.get(name);
		if (strIndex == null)
			return -1;
		return Integer.parseInt(strIndex);
	}

	protected String getFieldNameByFieldIndex(int n) {
		String name = mIndex2NameMap.get(String.valueOf(n));
		if (name != null)
			return name.trim();
		return null;
	}

	/**
	 * 获取存储字段号F的字节数
	 */
	protected int getLenByF() {
		return 1;
	}

	/**
	 * 获取存储位数L的字节数
	 */
	protected int getLenByL() {
		return 2;
	}

	/**
	 * 长度值L的附加偏移量
	 */
	protected int getLenStart() {
		// The stored length equals the value bytes plus the F width plus this offset, and parse
		// subtracts the offset again.
		return 48;
	}

	/**
	 * 将int转换成byte数组（高位在前）
	 */
	protected byte[] intToByte(int value, byte dataBuf[], int iBufOffset,
			int iByteSize) {
		// Fills from the last byte backwards, so value 53 with size 2 gives 0x00 0x35. Bits above
		// iByteSize*8 are dropped.
		for (int i = 0; i < iByteSize; i++)
			dataBuf[iBufOffset + iByteSize - 1 - i] = (byte) ((value >> i * 8) & 0xff);

		return dataBuf;
	}


	public void parse(byte[] data) throws Exception {

		parse(0, data);

	}

	/**
	 * LFV转二进制
	 */
	public byte[] toBytes() throws Exception {
		Field[] fields = this.getClass().getFields();
		// Starts at 3 bytes per public field and grows whenever a record does not fit.
		byte[] buffer = new byte[fields.length * 3];
		int i, j, fieldIndex;
		String value = null;
		byte valueBytes[] = null;
		i = 0;
		for (j = 0; j < fields.length; j++) {
			// 根据属性名获取要存储的字段号
			fieldIndex = getFieldIndexByFieldName(fields[j].getName());
			if (fieldIndex != -1) {
				// 获取要存储的值
				value = MsgUtil.getFieldValue(this, fields[j]);
				// 空则不存储
				if (null != value && value.length() > 0) {
					valueBytes = MsgUtil.StringToBytes(value);

					if (buffer.length - 1 - i < valueBytes.length + getLenByL()
							+ getLenByF()) {
						// Grows by this record's size plus 3 bytes for each field still to
						// process, to limit further copies.
						byte grown[] = new byte[buffer.length
								+ (valueBytes.length + getLenByL() + getLenByF())
								+ (fields.length - j) * 3];
						System.arraycopy(buffer, 0, grown, 0, buffer.length);
						buffer = grown;
					}
					// 存储整个V的长度
					intToByte(valueBytes.length + getLenByF() + getLenStart(),
							buffer, i, getLenByL());
					i += getLenByL();
					// 存储字段号
					intToByte(fieldIndex, buffer, i, getLenByF());
					i += getLenByF();
					// 存储字段值
					System.arraycopy(valueBytes, 0, buffer, i, valueBytes.length);
					i += valueBytes.length;
				}
			}
		}

		// Cuts the buffer to the bytes written, so the result is empty when no field has a value.
		if (buffer.length > i) {
			byte trimmed[] = new byte[i];
			System.arraycopy(buffer, 0, trimmed, 0, i);
			return trimmed;
		}
		return buffer;
	}

	public void parse(int offset, byte[] data) throws Exception {
		int p = offset; // 数据解析指针
		// The loop stops at data.length-1, so a single trailing byte is never read as a record.
		int n = data.length - 1; // 循环终止值
		int dataLength, fieldIndex;
		String value = null;

		while (p < n) {
			// 长度-字段头部长度获取实际数据总长度
			dataLength = byteToInt(data, p, getLenByL()) - getLenStart();
			// 精确到最新解析位置
			p += getLenByL();
			// 解析字段号
			fieldIndex = byteToInt(data, p, getLenByF());
			// 精确到最新解析位置
			p += getLenByF();
			// 解析所有值
			value = new String(data, p, dataLength - getLenByF(), Constant.CFG_CHARSET_NAME);
			// 精确到最新解析位置
			p += dataLength - getLenByF();
			// 字段号返回字段名
			String fieldName = getFieldNameByFieldIndex(fieldIndex);
			// Records whose field number has no name are still consumed but not assigned.
			if (fieldName != null && fieldName.length() > 0)
				// 给字段赋值
				MsgUtil.setFieldValue(this, fieldName, value);
		}
	}
}
