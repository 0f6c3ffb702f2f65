/*
 * A MyBatis type handler that writes a BillExtendMap as fastjson text. It parses the map back on
 * all three read paths: a result set by column name, a result set by index, and a callable
 * statement output.
 */
package com.calnelor.receipt.typehandler;

import com.alibaba.fastjson.JSON;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;
import org.apache.ibatis.type.MappedTypes;

/**
 * Stores a BillExtendMap as JSON text in the extend_json column.
 */
@MappedTypes(BillExtendMap.class)
public class BillExtendTypeHandler extends BaseTypeHandler<BillExtendMap> {

    @Override
    public void setNonNullParameter(PreparedStatement ps, int i, BillExtendMap parameter, JdbcType jdbcType) throws SQLException {
        // BaseTypeHandler sets SQL NULL itself for a null map, so this method only sees non-null
        // values; an empty map is written as "{}".
        ps.setString(i, JSON.toJSONString(parameter));
    }

    @Override
    public BillExtendMap getNullableResult(ResultSet rs, String columnName) throws SQLException {
        return parse(rs.getString(columnName));
    }

    @Override
    public BillExtendMap getNullableResult(ResultSet rs, int columnIndex) throws SQLException {
        return parse(rs.getString(columnIndex));
    }

    @Override
    public BillExtendMap getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {
        return parse(cs.getString(columnIndex));
    }

    private static BillExtendMap parse(String json) {
        // Both null and empty text read as null, not as an empty map, so callers must check for
        // null; text that is not a JSON object makes fastjson throw.
        return json == null || json.isEmpty() ? null : JSON.parseObject(json, BillExtendMap.class);
    }
}
